package di;

/**
 * Component for service-level dependencies
 **/
public final class ServiceComponent implements k7.a_2, k7.e_2, m7.a_2 {
    public final ServiceComponent self = this;
    public final AppComponent appComponent;
    public final n7.c_2 serviceProvider;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The no-argument ServiceProvider has type 0, so this wraps the j7.h_2 case.
        this.serviceProvider = n7.a_2.a(new ServiceProvider());
    }

    @Override
    public k7.ActivityComponentBuilder activityComponentBuilder() {
        return () -> new FlagsComponent(appComponent, self);
    }
}
