/*
 * Handles a picked image Uri by building an upload action and a toast action. Male users are sent
 * at random to one of two caller-supplied handlers; everyone else uploads at once.
 */
package app.chat

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.actions.ImageUploadAction
import app.nav.ToastAction
import app.screens.MessageScreens
import codes.stable.apps.messenger.ui.user.User
import kotlin.random.Random

class RatioUriHandler(
    private val highRatioAction: (ImageUploadAction, ToastAction) -> Unit,
    private val lowRatioAction: (ImageUploadAction, ToastAction) -> Unit,
    private val repository: MessageViewModel,
    private val launcher: MutableState<*>,
    private val activity: Activity,
    private val user: User,
    private val chatId: String
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A null Uri does nothing.
        if (uri != null) {
            val action = ImageUploadAction(this.repository, this.chatId, uri, this.launcher, 3)
            val errorAction = ToastAction(this.activity, 2)
            if (this.user.profile?.gender == User.Profile.Gender.MALE.value) {
                // Chance in percent: the configured ratio plus the user's own ratio.
                val configRatio = MessageScreens.config().getNumber("ratio").toInt()
                val userRatio = this.user.metadata?.ratio ?: 0
                // nextInt(100) yields 0 to 99, so with configRatio 20 and userRatio 10 the sum 30
                // takes the high branch on 30 of 100 draws; a sum of 100 or more always does, 0 or
                // less never.
                if (configRatio + userRatio > Random.nextInt(100)) {
                    highRatioAction(action, errorAction)
                } else {
                    lowRatioAction(action, errorAction)
                }
            } else {
                action.invoke()
            }
        }
    }
}
