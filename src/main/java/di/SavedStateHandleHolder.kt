package di

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds the activity's creation extras while it lives (a saved-state handle holder). */
class SavedStateHandleHolder(var extras: CreationExtras?)
