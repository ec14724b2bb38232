package app.nav

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModel
import codes.stable.apps.messenger.ui.user.UserRepository

/**
 * Holds the user repository and the system notification manager.
 */
class NotificationViewModel(
    context: Context,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * The literal equals Context.NOTIFICATION_SERVICE; the non-null cast throws if no service is
     * returned.
     */
    val notifications: NotificationManager =
        context.getSystemService("notification") as NotificationManager
}
