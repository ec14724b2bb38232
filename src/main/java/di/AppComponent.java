/*
 * Root of the dependency graph: holds the application context module and one provider per graph
 * entry, each a ModuleProvider with its own kind. Only the HTTP client, kind 1, goes through
 * DoubleCheck.provider; the five worker factories go through SingleCheck.provider.
 * retainedComponentBuilder creates ServiceComponents bound to this component.
 */
package di;

// Component for application-level dependencies
public final class AppComponent implements ApplicationInjector, AppEntryPoint, GeneratedComponent {
    public final AppComponent self = this;
    public final ApplicationContextModule application;
    public final GraphProvider startupProvider;
    public final GraphProvider admobWorker;
    public final GraphProvider channelWorker;
    public final GraphProvider messageWorker;
    public final GraphProvider messagingWorker;
    public final GraphProvider userWorker;

    public AppComponent(ApplicationContextModule application) {
        this.application = application;
        // Workers, repositories and view models all fetch the HTTP client through this field.
        this.startupProvider = DoubleCheck.provider(new ModuleProvider(this, 1));
        // Kind 0 yields the factory that builds InstallationsWorker.
        this.admobWorker = SingleCheck.provider(new ModuleProvider(this, 0));
        this.channelWorker = SingleCheck.provider(new ModuleProvider(this, 2));
        this.messageWorker = SingleCheck.provider(new ModuleProvider(this, 3));
        this.messagingWorker = SingleCheck.provider(new ModuleProvider(this, 4));
        this.userWorker = SingleCheck.provider(new ModuleProvider(this, 5));
    }

    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        // Each builder call creates a new ServiceComponent that points back to this component.
        return () -> new ServiceComponent(self);
    }
}
