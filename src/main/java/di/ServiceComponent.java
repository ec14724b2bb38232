package di;

/**
 * Component for service-level dependencies
 **/
public final class ServiceComponent implements RetainedEntryPoint, RetainedLifecycleOwner, GeneratedComponent {
    public final ServiceComponent self = this;
    public final AppComponent appComponent;
    public final GraphProvider serviceProvider;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The no-argument ServiceProvider has type 0, so this wraps the RetainedLifecycle case.
        this.serviceProvider = DoubleCheck.provider(new ServiceProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return () -> new FlagsComponent(appComponent, self);
    }
}
