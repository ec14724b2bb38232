package a3

import android.content.Context
import androidx.lifecycle.ViewModel
import codes.stable.apps.messenger.ui.user.UserRepository

/** A view model of the graph over the user repository; no screen reads it yet. */
class e_2(
  context: Context,
  val repository: UserRepository,
) : ViewModel()
