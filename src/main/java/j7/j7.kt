package j7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Entry point of the activity component: gives the view-model key set. */
interface a_2

/** Entry point of the activity component used when the activity is created. */
interface g_2

/** The view-model component: maps view-model class names to their providers. */
interface e_2 {
  fun a(): Map<String, n7.c_2>
}

/** Builds one view-model component for each view model created. */
fun interface ViewModelComponentBuilder {
  fun build(): e_2
}

/** The activity-retained lifecycle; nothing in the app listens to it. */
class h_2

/** Creates the view model that keeps the activity-retained component. */
class c_2(private val activity: ComponentActivity) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    val holder = Z1.f_2(extras)
    val component = O8.B_2.B(activity.application, k7.c_2::class.java)
      .retainedComponentBuilder()
      .build()
    return k7.d_2(component, holder) as T
  }
}

/**
 * Creates the graph's view models through a new view-model component; any class not among [keys]
 * goes to [delegate].
 */
class f_2(
  private val keys: n7.b_2,
  private val delegate: ViewModelProvider.Factory,
  private val builder: ViewModelComponentBuilder
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    if (!keys.containsKey(modelClass)) {
      return delegate.create(modelClass, extras)
    }
    val provider = builder.build().a()[modelClass.name]
      ?: throw IllegalStateException("No provider for the view model " + modelClass.name)
    return modelClass.cast(provider.get())!!
  }
}
