package di;

// Component for application-level dependencies
public final class AppComponent implements ApplicationInjector, k7.c_2, m7.a_2 {
    public final AppComponent self = this;
    public final l7.a_2 application;
    public final n7.c_2 startupProvider;
    public final n7.c_2 admobWorker;
    public final n7.c_2 channelWorker;
    public final n7.c_2 messageWorker;
    public final n7.c_2 messagingWorker;
    public final n7.c_2 userWorker;

    public AppComponent(l7.a_2 application) {
        this.application = application;
        // Kind numbers must match ModuleProvider.get(): 1 is the HTTP client, 0 and 4 ad/messaging
        // workers, 2, 3 and 5 chat workers.
        this.startupProvider = n7.a_2.a(new ModuleProvider(this, 1));
        this.admobWorker = n7.d_2.a(new ModuleProvider(this, 0));
        this.channelWorker = n7.d_2.a(new ModuleProvider(this, 2));
        this.messageWorker = n7.d_2.a(new ModuleProvider(this, 3));
        this.messagingWorker = n7.d_2.a(new ModuleProvider(this, 4));
        this.userWorker = n7.d_2.a(new ModuleProvider(this, 5));
    }

    @Override
    public k7.RetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ServiceComponent(self);
    }
}
