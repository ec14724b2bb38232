package di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Entry point of the activity component: gives the view-model key set. */
interface ActivityEntryPoint

/** Entry point of the activity component used when the activity is created. */
interface ActivityCreationEntryPoint

/** The view-model component: maps view-model class names to their providers. */
interface ViewModelComponent {
  fun providers(): Map<String, GraphProvider>
}

/** Builds one view-model component for each view model created. */
fun interface ViewModelComponentBuilder {
  fun build(): ViewModelComponent
}

/** The activity-retained lifecycle; nothing in the app listens to it. */
class RetainedLifecycle

/** Creates the view model that keeps the activity-retained component. */
class RetainedComponentViewModelFactory(private val activity: ComponentActivity) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    val holder = SavedStateHandleHolder(extras)
    val component = EntryPoints.get(activity.application, AppEntryPoint::class.java)
      .retainedComponentBuilder()
      .build()
    return RetainedComponentViewModel(component, holder) as T
  }
}

/**
 * Creates the graph's view models through a new view-model component; any class not among [keys]
 * goes to [delegate].
 */
class GraphViewModelFactory(
  private val keys: ClassKeyMap,
  private val delegate: ViewModelProvider.Factory,
  private val builder: ViewModelComponentBuilder
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    if (!keys.containsKey(modelClass)) {
      return delegate.create(modelClass, extras)
    }
    val provider = builder.build().providers()[modelClass.name]
      ?: throw IllegalStateException("No provider for the view model " + modelClass.name)
    return modelClass.cast(provider.get())!!
  }
}
