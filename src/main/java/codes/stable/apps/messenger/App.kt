package codes.stable.apps.messenger

import android.app.Application
import androidx.work.Configuration
import app.work.WorkerProviderFactory
import codes.stable.apps.messenger.app.component.installations.InstallationsWorker
import codes.stable.apps.messenger.app.component.messaging.MessagingWorker
import codes.stable.apps.messenger.ui.channel.ChannelWorker
import codes.stable.apps.messenger.ui.message.MessageWorker
import codes.stable.apps.messenger.ui.user.UserWorker
import di.AppComponent
import di.ApplicationInjector

/**
 * The application: holds the component graph, which it builds once on first use, and gives
 * WorkManager a factory that builds the workers through that graph.
 */
class App : Application(), di.ComponentManager, Configuration.Provider {

  private val component by lazy { AppComponent(di.ApplicationContextModule(this)) }

  override fun generatedComponent(): Any = component

  override fun onCreate() {
    // The graph injects the application before anything else runs; App has no injected fields.
    generatedComponent() as ApplicationInjector
    super.onCreate()
  }

  // Keys are the worker class names that WorkManager passes to the factory.
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder()
      .setWorkerFactory(
        WorkerProviderFactory(
          collections.ReadOnlyMap(
            mapOf(
              InstallationsWorker::class.java.name to component.admobWorker,
              ChannelWorker::class.java.name to component.channelWorker,
              MessageWorker::class.java.name to component.messageWorker,
              MessagingWorker::class.java.name to component.messagingWorker,
              UserWorker::class.java.name to component.userWorker,
            )
          )
        )
      )
      .build()
}
