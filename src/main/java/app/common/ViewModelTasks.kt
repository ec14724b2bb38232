package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ViewModelTasks {
  /** A user's name as the profile page shows it. */
  @JvmStatic
  fun profileName(name: String): String = name

  /** Runs [block] in the view model's scope, which ends when the view model is cleared. */
  @JvmStatic
  fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.viewModelScope.launch(block = block)
}
