/*
 * Hosts the app's Compose screen in an activity that also acts as a dependency-injection component
 * holder. onCreate installs a splash screen, then calls createWithSavedStateHandle, which runs
 * super.onCreate and, when the application is a ComponentManager, takes a holder from a retained
 * view model and gives it creation extras. It then sets edge-to-edge bar styles and the Compose
 * content. onDestroy clears those extras again, and the component manager is built lazily behind a
 * volatile field and a lock.
 */
package codes.stable.apps.messenger.ui

import androidx.compose.ui.platform.ComposeView
import di.SavedStateHandleHolder
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.back.NightMode
import androidx.activity.SystemBarStyle
import androidx.activity.ComponentActivity
import app.back.NavigationBarScrims
import di.ActivityEntryPoint
import di.RetainedComponentViewModelFactory
import java.util.Objects
import di.RetainedComponentViewModel
import di.ComponentManager
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

class MainActivity : ComponentActivity(), ComponentManager {
  /**
   * Set only when the application is a ComponentManager; otherwise it stays null, which onDestroy
   * allows for.
   */
  var savedStateHandleHolder: SavedStateHandleHolder? = null

  /**
   * Volatile so the unlocked first check in componentManager sees a manager that another thread
   * has fully published.
   */
  @Volatile
  var activityComponentManager: di.ActivityComponentManager? = null

  val componentManagerLock = Any()

  @JvmField
  var injected = false

  init {
    addOnContextAvailableListener(app.ui.ActivityResultListener(this))
  }

  /**
   * Goes through componentManager, so the first call builds the manager.
   */
  override fun generatedComponent(): Any = componentManager().generatedComponent()

  // Lazily creates the component manager with double-checked locking.
  fun componentManager(): di.ActivityComponentManager {
    if (activityComponentManager == null) {
      synchronized(componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = di.ActivityComponentManager(this)
        }
      }
    }
    // The !! holds because both branches leave the field non-null, and nothing here resets it.
    return activityComponentManager!!
  }

  /**
   * Runs super.onCreate itself, so onCreate calls this after installing the splash screen.
   */
  fun createWithSavedStateHandle(bundle: Bundle?) {
    super.onCreate(bundle)
    if (application is ComponentManager) {
      val retainedManager = componentManager().retainedManager
      val owner = retainedManager.owner
      val activity = retainedManager.activity as ComponentActivity
      val factory = RetainedComponentViewModelFactory(activity)
      val viewModelStore = owner.viewModelStore
      val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
      val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
      val modelClass = RetainedComponentViewModel::class
      // qualifiedName is null for local and anonymous classes, which cannot give a stable key.
      val qualifiedName = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // This is the same key a plain provider.get would use, so the instance is shared and
      // survives configuration changes.
      val holder = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass).holder
      savedStateHandleHolder = holder
      // A retained holder has its extras cleared by onDestroy, so each new activity instance fills
      // them in again here.
      if (holder.extras == null) {
        holder.extras = this.defaultViewModelCreationExtras
      }
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultFactory = super.defaultViewModelProviderFactory
      // The getter runs on each access and builds a new factory every time; the default factory
      // stays as its fallback.
      val entryPoint = di.EntryPoints.get(this, ActivityEntryPoint::class.java) as di.FlagsComponent
      val keySet = entryPoint.a()
      val componentBuilder = di.UserModuleBuilder(entryPoint.appComponent, entryPoint.serviceComponent)
      return di.GraphViewModelFactory(keySet, Objects.requireNonNull(defaultFactory), componentBuilder)
    }

  override fun onCreate(bundle: Bundle?) {
    val sdkInt = Build.VERSION.SDK_INT
    // API 31 and above use the platform splash screen; older versions use the compat path.
    val splashScreen: launch.SplashScreenCompat = if (sdkInt >= 31) {
      launch.PlatformSplashScreen(this)
    } else {
      launch.SplashScreenCompat(this)
    }
    splashScreen.install()
    // Nothing at start holds the splash screen: it goes at the first frame.
    splashScreen.keepOnScreenWhile { false }
    createWithSavedStateHandle(bundle)
    val detectDarkMode = NightMode.detect
    // The status bar gets colour 0 in both modes and the navigation bar gets the scrim colours;
    // NightMode.detect chooses dark or light for each.
    val statusBarStyle = SystemBarStyle.auto(0, 0, detectDarkMode)
    val navigationBarStyle = SystemBarStyle.auto(NavigationBarScrims.light, NavigationBarScrims.dark, detectDarkMode)
    enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    val content = app.ui.ComposableSingletons.lambdaTwo as @Composable () -> Unit
    // If the content root already holds a ComposeView, it is reused instead of adding a second
    // one.
    val childAt = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
    val existingView = childAt as? ComposeView
    if (existingView != null) {
      existingView.setParentCompositionContext(null)
      existingView.setContent(content)
    } else {
      val composeView = ComposeView(this)
      composeView.setParentCompositionContext(null)
      composeView.setContent(content)
      val rootView = window.decorView
      // The tree owners are set before setContentView because the ComposeView looks them up when
      // it is attached; owners that already exist are kept.
      if (rootView.findViewTreeLifecycleOwner() == null) {
        rootView.setViewTreeLifecycleOwner(this)
      }
      if (rootView.findViewTreeViewModelStoreOwner() == null) {
        rootView.setViewTreeViewModelStoreOwner(this)
      }
      if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
        rootView.setViewTreeSavedStateRegistryOwner(this)
      }
      setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Copied to a local so the null check smart-casts on a mutable property.
    val holder = savedStateHandleHolder
    if (holder != null) {
      holder.extras = null
    }
  }

  override fun onPostCreate(bundle: Bundle?) {
    super.onPostCreate(bundle)
    // Block screenshots and screen recording of this window.
    window.addFlags(8192)
  }
}
