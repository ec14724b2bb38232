/*
 * Keeps the name and country being entered, both starting empty, next to the user repository.
 */
package codes.stable.apps.messenger.ui.onboarding

import androidx.lifecycle.ViewModel
import codes.stable.apps.messenger.ui.user.UserRepository

class OnboardingViewModel(
  val repository: UserRepository
) : ViewModel() {

  var name: String = ""

  var country: String = ""
}
