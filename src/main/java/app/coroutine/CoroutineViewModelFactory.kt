/*
 * A singleton ViewModelProvider.Factory that ignores the creation extras, passes the requested
 * class's Java Class to r_2.u and casts the result to T without a check.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import z2.r_2

object CoroutineViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return r_2.u(modelClass.java) as T
    }
}
