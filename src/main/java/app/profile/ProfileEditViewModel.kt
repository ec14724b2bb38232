package app.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import network.NetworkClient

/** The profile editor's view model. */
class ProfileEditViewModel(
    context: Context,
    val networkClient: NetworkClient,
) : ViewModel()
