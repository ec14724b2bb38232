package app.common

import androidx.lifecycle.ViewModel
import app.countrypicker.CountrySubmitCoroutine

/** Runs [task] in the view model's scope. */
fun launchTask(viewModel: ViewModel, task: CountrySubmitCoroutine) = ViewModelTasks.launch(viewModel) { task.run() }
