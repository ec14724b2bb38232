package di;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.fieldpath.P;

/**
 * Provider class for service dependencies
 **/
public final class ServiceProvider implements GraphProvider {
    public final int providerType;

    public ServiceProvider() {
        this.providerType = 0;
    }

    /**
     * The module argument is ignored; only providerType is kept.
     */
    public ServiceProvider(Object unused, int providerType) {
        this.providerType = providerType;
    }

    @Override
    public Object get() {
        // Type 0 returns a new RetainedLifecycle on each call; 2 and every value above 2 return the shared
        // Firebase getInstance() singletons.
        switch (providerType) {
            case 0:
                return new RetainedLifecycle();
            case 1:
                Object result = ConfigResolver.getInstance();
                P.r(result);
                return result;
            case 2:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                P.r(remoteConfigManager);
                return remoteConfigManager;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                P.r(sessionManager);
                return sessionManager;
        }
    }
}
