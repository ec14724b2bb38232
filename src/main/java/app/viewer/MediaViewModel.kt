package app.viewer

import androidx.lifecycle.ViewModel

/** The media viewer's view model, scoped to its entry. */
class MediaViewModel : ViewModel()
