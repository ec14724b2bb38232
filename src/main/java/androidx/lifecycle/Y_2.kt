package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

typealias f0_2 = ViewModelProvider.Factory

/** The owners that a view tree carries, and a view model's coroutine scope. */
object Y_2 {
  @JvmStatic fun f(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

  @JvmStatic fun k(view: View, owner: LifecycleOwner) = view.setViewTreeLifecycleOwner(owner)

  @JvmStatic fun g(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

  @JvmStatic fun l(view: View, owner: ViewModelStoreOwner) = view.setViewTreeViewModelStoreOwner(owner)

  @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
