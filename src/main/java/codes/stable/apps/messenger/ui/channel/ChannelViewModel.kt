/*
 * Exposes a flow built from state.b with ChannelState.initial and the ChannelRoute class name, and
 * offers a helper that joins users' names.
 */
package codes.stable.apps.messenger.ui.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.t0_2
import channels.ChannelRepository
import channels.ChannelRoute
import channels.ChannelState
import codes.stable.apps.messenger.app.core.VO.User

class ChannelViewModel(
  val repository: ChannelRepository,
  val state: t0_2
) : ViewModel() {

  val userNamesFlow = state.b(ChannelState.initial, ChannelRoute::class.java.name)

  companion object {
    // Null display names are skipped, so Ann, null and Bo give "Ann, Bo", and an empty list gives
    // "".
    fun joinDisplayNames(users: List<User>): String =
      mutableListOf<String>()
        .apply {
          for (user in users) {
            user.displayName?.let { add(it) }
          }
        }
        .joinToString(", ")
  }
}
