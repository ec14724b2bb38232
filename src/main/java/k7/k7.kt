package k7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Entry point of the application component: builds activity-retained components. */
interface c_2 {
  fun retainedComponentBuilder(): RetainedComponentBuilder
}

fun interface RetainedComponentBuilder {
  fun build(): Any
}

/** Entry point of the activity-retained component: builds activity components. */
interface a_2 {
  fun activityComponentBuilder(): ActivityComponentBuilder
}

fun interface ActivityComponentBuilder {
  fun build(): Any
}

/** Marks the activity-retained component as the owner of the retained lifecycle. */
interface e_2

/** Keeps the activity-retained component and its holder across configuration changes. */
class d_2(@JvmField val component: Any, @JvmField val c: Z1.f_2) : ViewModel()

/** Gives the activity-retained component, kept in a view model of the activity. */
class RetainedComponentManager(activity: ComponentActivity) : m7.b_2 {
  @JvmField val d: ComponentActivity = activity
  @JvmField val f: ComponentActivity = activity

  private val component by lazy { ViewModelProvider(d, j7.c_2(f)).get(d_2::class.java).component }

  override fun a(): Any = component
}

/** Gives the activity component, built once from the activity-retained component. */
class b_2(private val activity: ComponentActivity) : m7.b_2 {
  @JvmField val f = RetainedComponentManager(activity)

  private val component by lazy {
    check(activity.application is m7.b_2) {
      "The application must hold the component graph; found " + activity.application.javaClass
    }
    O8.B_2.B(f, a_2::class.java).activityComponentBuilder().build()
  }

  override fun a(): Any = component
}
