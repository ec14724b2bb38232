package app.users

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import talvitia.UserProfile

/** Two loads shown together, as CombineStateUpdater builds them for a token other than 0. */
data class UsersUiState(val first: UserProfile, val second: UserProfile)

/** A view model whose state CombineStateUpdater sets for a token other than 0. */
abstract class UsersViewModel : ViewModel() {
    abstract val uiState: MutableStateFlow<UsersUiState>
}
