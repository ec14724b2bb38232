package app.ui.search

import androidx.lifecycle.ViewModel
import app.messages.ClientHolder

/** The search screen's view model: searches go through the API client. */
class SearchModel(val repository: ClientHolder) : ViewModel()
