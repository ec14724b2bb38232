/*
 * View-model-scoped component that creates ten ServiceFactory instances, kinds 0 through 9, each
 * bound to this module and its AppComponent. providers() exposes them keyed by view model class
 * name. createUserSource is the helper that six of those kinds use to build a UserRepository from
 * the application context and the HTTP client. A view model is built only when its factory's get()
 * is called, so constructing the module builds none.
 */
package di;

import android.content.Context;

import app.fieldpath.P;

import codes.stable.apps.messenger.ui.user.UserRepository;

/**
 * Module for user-related services (Repository, ViewModels, etc)
 **/
public final class UserModule implements ViewModelComponent, GeneratedComponent {
    public final AppComponent appComponent;
    /**
     * Field names do not describe what the factories build; the kind decides. For example,
     * repositoryFactory (kind 0) builds ScreenViewModel and bannerFactory (kind 8) builds
     * ProfileEditViewModel; providers() gives the full pairing.
     */
    public final ServiceFactory repositoryFactory;
    public final ServiceFactory userStateFactory;
    public final ServiceFactory contextFactory;
    public final ServiceFactory syncFactory;
    public final ServiceFactory userListFactory;
    public final ServiceFactory userDataFactory;
    public final ServiceFactory analyticsFactory;
    public final ServiceFactory paymentFactory;
    public final ServiceFactory bannerFactory;
    public final ServiceFactory statsFactory;

    public UserModule(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        // Each factory receives both the component and this module, and its get() reads the client
        // and the context through either one.
        this.repositoryFactory = new ServiceFactory(appComponent, this, 0);
        this.userStateFactory = new ServiceFactory(appComponent, this, 1);
        this.contextFactory = new ServiceFactory(appComponent, this, 2);
        this.syncFactory = new ServiceFactory(appComponent, this, 3);
        this.userListFactory = new ServiceFactory(appComponent, this, 4);
        this.userDataFactory = new ServiceFactory(appComponent, this, 5);
        this.analyticsFactory = new ServiceFactory(appComponent, this, 6);
        this.paymentFactory = new ServiceFactory(appComponent, this, 7);
        this.bannerFactory = new ServiceFactory(appComponent, this, 8);
        this.statsFactory = new ServiceFactory(appComponent, this, 9);
    }

    /**
     * Each view model's class name with the factory that builds it; the names are those of
     * FlagsComponent.a().
     */
    @Override
    public java.util.Map<String, GraphProvider> providers() {
        // A fresh HashMap is returned on every call, so a caller that changes it does not affect
        // later results.
        java.util.Map<String, GraphProvider> map = new java.util.HashMap<>(10);
        // The kinds follow the key order of FlagsComponent.a(), from kind 0 for ScreenViewModel up
        // to kind 9 for UsersViewModel.
        map.put("app.messages.ScreenViewModel", repositoryFactory);
        map.put("codes.stable.apps.messenger.ui.main.MainViewModel", userStateFactory);
        map.put("app.nav.NotificationViewModel", contextFactory);
        map.put("app.chat.MessageViewModel", syncFactory);
        map.put("codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel", userListFactory);
        map.put("codes.stable.apps.messenger.ui.user.UserViewModel", userDataFactory);
        map.put("codes.stable.apps.messenger.ui.search.SearchViewModel", analyticsFactory);
        map.put("codes.stable.apps.messenger.ui.explore.ExploreViewModel", paymentFactory);
        map.put("app.profile.ProfileEditViewModel", bannerFactory);
        map.put("app.userflow.UsersViewModel", statsFactory);
        return map;
    }

    /**
     * Helper method to create UserRepository
     **/
    public static UserRepository createUserSource(UserModule module) {
        // This local named context holds the AppComponent; the Android Context is read from its
        // application module.
        AppComponent context = module.appComponent;
        Context appContext = context.application.context;
        P.s(appContext);
        // Each call builds a new UserRepository and fetches the client from startupProvider again.
        // ServiceFactory kinds 1, 2, 4, 5, 7 and 9 come through here.
        return new UserRepository(appContext, (io.ktor.client.HttpClient) context.startupProvider.get());
    }
}
