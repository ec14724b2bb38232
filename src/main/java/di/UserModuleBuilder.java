package di;

/** Builds a view-model component (a UserModule) for each view model that the graph creates. */
public final class UserModuleBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;

    public UserModuleBuilder(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public UserModule build() {
        return new UserModule(appComponent, serviceComponent);
    }
}
