package app.nav

import android.app.Activity
import android.widget.Toast

/** Runs when a gated user action could not go ahead: tells the user to try again. */
class ActionHandler(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show()
    }
}
