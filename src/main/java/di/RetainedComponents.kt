package di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Entry point of the application component: builds activity-retained components. */
interface AppEntryPoint {
  fun retainedComponentBuilder(): RetainedComponentBuilder
}

fun interface RetainedComponentBuilder {
  fun build(): Any
}

/** Entry point of the activity-retained component: builds activity components. */
interface RetainedEntryPoint {
  fun activityComponentBuilder(): ActivityComponentBuilder
}

fun interface ActivityComponentBuilder {
  fun build(): Any
}

/** Marks the activity-retained component as the owner of the retained lifecycle. */
interface RetainedLifecycleOwner

/** Keeps the activity-retained component and its holder across configuration changes. */
class RetainedComponentViewModel(@JvmField val component: Any, @JvmField val holder: SavedStateHandleHolder) : ViewModel()

/** Gives the activity-retained component, kept in a view model of the activity. */
class RetainedComponentManager(activity: ComponentActivity) : ComponentManager {
  @JvmField val owner: ComponentActivity = activity
  @JvmField val activity: ComponentActivity = activity

  private val component by lazy { ViewModelProvider(owner, RetainedComponentViewModelFactory(this.activity)).get(RetainedComponentViewModel::class.java).component }

  override fun generatedComponent(): Any = component
}

/** Gives the activity component, built once from the activity-retained component. */
class ActivityComponentManager(private val activity: ComponentActivity) : ComponentManager {
  @JvmField val retainedManager = RetainedComponentManager(activity)

  private val component by lazy {
    check(activity.application is ComponentManager) {
      "The application must hold the component graph; found " + activity.application.javaClass
    }
    EntryPoints.get(retainedManager, RetainedEntryPoint::class.java).activityComponentBuilder().build()
  }

  override fun generatedComponent(): Any = component
}
