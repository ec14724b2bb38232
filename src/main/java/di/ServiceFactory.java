/*
 * Creates one view model per get() call, chosen by a kind from 0 to 9, building its dependencies
 * on the spot. Every case takes the HTTP client from startupProvider of the AppComponent reached
 * through userModule. Some cases wrap the client in a ClientHolder; others go through
 * UserModule.createUserSource to get a UserRepository. UserModule creates one instance per kind
 * and maps each to a view model class name.
 */
package di;

import android.content.Context;

import app.chat.MessageViewModel;
import app.messages.ClientHolder;
import app.messages.ScreenViewModel;
import app.nav.NotificationViewModel;
import app.profile.ProfileEditViewModel;
import app.userflow.UsersViewModel;

import codes.stable.apps.messenger.ui.explore.ExploreViewModel;
import codes.stable.apps.messenger.ui.main.MainViewModel;
import codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel;
import codes.stable.apps.messenger.ui.search.SearchViewModel;
import codes.stable.apps.messenger.ui.user.UserViewModel;

import io.ktor.client.HttpClient;

import network.NetworkClient;

import app.fieldpath.P;

import repository.NetworkRepository;

/**
 * Factory for user-related dependencies.
 */
public final class ServiceFactory implements GraphProvider {
    /**
     * When UserModule builds this, appComponent is the same object as userModule.appComponent, so
     * cases reading either reach the same context and client.
     */
    public final AppComponent appComponent;
    public final UserModule userModule;
    /**
     * Only 0 to 9 are valid; any other value makes get() throw AssertionError.
     */
    public final int kind;

    public ServiceFactory(AppComponent appComponent, UserModule userModule, int kind) {
        this.appComponent = appComponent;
        this.userModule = userModule;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object result;
        switch (kind) {
            case 0:
                // Kind 0 builds ScreenViewModel around a ClientHolder for the client.
                result = new ScreenViewModel(new ClientHolder((HttpClient) userModule.appComponent.startupProvider.get()));
                break;
            case 1:
                result = new MainViewModel(UserModule.createUserSource(userModule));
                break;
            case 2:
                // Kind 2 uses the context twice: once passed directly, and once inside the
                // UserRepository from createUserSource.
                Context context = appComponent.application.context;
                P.s(context);
                result = new NotificationViewModel(context, UserModule.createUserSource(userModule));
                break;
            case 3:
                // Kind 3 builds the deepest chain: context and client go into a NetworkClient,
                // that and a client go into a NetworkRepository, and then the repository and a
                // ClientHolder go into MessageViewModel.
                AppComponent component = userModule.appComponent;
                Context componentContext = component.application.context;
                P.s(componentContext);
                // startupProvider.get() is called separately for the client, the repository and
                // the ClientHolder, so each receives whatever that call returns.
                NetworkClient networkClient = new NetworkClient(componentContext, (HttpClient) component.startupProvider.get());
                AppComponent clientComponent = userModule.appComponent;
                NetworkRepository networkRepository = new NetworkRepository(networkClient, (HttpClient) clientComponent.startupProvider.get());
                result = new MessageViewModel(networkRepository, new ClientHolder((HttpClient) clientComponent.startupProvider.get()));
                break;
            case 4:
                result = new OnboardingViewModel(UserModule.createUserSource(userModule));
                break;
            case 5:
                result = new UserViewModel(UserModule.createUserSource(userModule));
                break;
            case 6:
                result = new SearchViewModel(new ClientHolder((HttpClient) userModule.appComponent.startupProvider.get()));
                break;
            case 7:
                result = new ExploreViewModel(UserModule.createUserSource(userModule));
                break;
            case 8:
                Context appContext = appComponent.application.context;
                P.s(appContext);
                AppComponent sourceComponent = userModule.appComponent;
                Context sourceContext = sourceComponent.application.context;
                P.s(sourceContext);
                // Unlike kind 3, kind 8 builds only a NetworkClient, with no repository or holder.
                NetworkClient sourceClient = new NetworkClient(sourceContext, (HttpClient) sourceComponent.startupProvider.get());
                // appContext and sourceContext both come from application.context and differ only in
                // which component field they are read through.
                result = new ProfileEditViewModel(appContext, sourceClient);
                break;
            case 9:
                result = new UsersViewModel(UserModule.createUserSource(userModule));
                break;
            default:
                // The ten factories that UserModule creates never reach this; any other kind fails
                // here immediately.
                throw new AssertionError(kind);
        }
        return result;
    }
}
