package activityactions

import android.app.Activity
import H2.StringResources

/** The settings list's notification settings row: opens the system's notification settings for the app. */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() = StringResources.openNotificationSettings(activity)
}
