package talvitia

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.firebase.auth.FirebaseAuth

object StringResources {
    /**
     * Walks the wrapper chain down to the hosting activity; composables read it from
     * LocalContext, which may be a wrapper around the activity.
     */
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        throw IllegalStateException("No activity in the context chain of $context")
    }

    fun firebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    /**
     * Adds an earned ad reward to the running total kept for its type.
     */
    fun addReward(activity: Activity, type: String, amount: Int) {
        val prefs = activity.getSharedPreferences("rewards", Context.MODE_PRIVATE)
        prefs.edit().putInt(type, prefs.getInt(type, 0) + amount).apply()
    }
}
