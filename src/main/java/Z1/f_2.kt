package Z1

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds the activity's creation extras while it lives (a saved-state handle holder). */
class f_2(var c: CreationExtras?)
