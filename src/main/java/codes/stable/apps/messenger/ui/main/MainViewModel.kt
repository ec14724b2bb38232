/*
 * Hands the user repository's userFlow, the same object, to the screen.
 */
package codes.stable.apps.messenger.ui.main

import androidx.lifecycle.ViewModel
import codes.stable.apps.messenger.ui.user.UserRepository

class MainViewModel(
  val repository: UserRepository
) : ViewModel() {

  val userFlow = repository.userFlow
}
