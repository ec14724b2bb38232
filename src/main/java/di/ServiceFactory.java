package di;

import R2.ApiRepository;
import R2.E_2;

import S2.q_2;

import T2.D_2;

import U2.J_2;

import W2.s_2;

import Y2.p_2;

import android.content.Context;

import app.userflow.M_2;

import network.NetworkClient;

import app.fieldpath.P;

import repository.NetworkRepository;

/**
 * Factory for user-related dependencies.
 */
public final class ServiceFactory implements n7.c_2 {
    public final AppComponent appComponent;
    public final UserModule userModule;
    public final int kind;

    public ServiceFactory(AppComponent appComponent, UserModule userModule, int kind) {
        this.appComponent = appComponent;
        this.userModule = userModule;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object result;
        // UserModule sets kind from 0 to 9 in its field order; any other value throws
        // AssertionError. Every call builds new objects and keeps nothing.
        switch (kind) {
            case 0:
                // The second ApiRepository argument is 0 here and in case 3, and 1 in case 6.
                result = new E_2(new ApiRepository((y7.b_2) userModule.appComponent.startupProvider.get(), 0));
                break;
            case 1:
                result = new q_2(UserModule.createUserSource(userModule));
                break;
            case 2:
                // This case reads the context through the factory's own appComponent, the user
                // source through userModule.appComponent; UserModule passes the same AppComponent
                // to both.
                Context context = appComponent.application.a;
                P.s(context);
                result = new D_2(context, UserModule.createUserSource(userModule));
                break;
            case 3:
                AppComponent component = userModule.appComponent;
                Context componentContext = component.application.a;
                P.s(componentContext);
                // startupProvider.get() is called separately for the client, the repository and
                // the ApiRepository, so each receives whatever that call returns.
                NetworkClient networkClient = new NetworkClient(componentContext, (y7.b_2) component.startupProvider.get());
                AppComponent clientComponent = userModule.appComponent;
                NetworkRepository networkRepository = new NetworkRepository(networkClient, (y7.b_2) clientComponent.startupProvider.get());
                result = new J_2(networkRepository, new ApiRepository((y7.b_2) clientComponent.startupProvider.get(), 0));
                break;
            case 4:
                result = new s_2(UserModule.createUserSource(userModule));
                break;
            case 5:
                result = new X2.i(UserModule.createUserSource(userModule));
                break;
            case 6:
                result = new p_2(new ApiRepository((y7.b_2) userModule.appComponent.startupProvider.get(), 1));
                break;
            case 7:
                Context moduleContext = userModule.appComponent.application.a;
                P.s(moduleContext);
                result = new a3.e_2(new Z1.f_2(moduleContext), UserModule.createUserSource(userModule));
                break;
            case 8:
                Context appContext = appComponent.application.a;
                P.s(appContext);
                AppComponent sourceComponent = userModule.appComponent;
                Context sourceContext = sourceComponent.application.a;
                P.s(sourceContext);
                NetworkClient sourceClient = new NetworkClient(sourceContext, (y7.b_2) sourceComponent.startupProvider.get());
                // appContext and sourceContext both come from application.a and differ only in
                // which component field they are read through.
                result = new P2.f_2(appContext, sourceClient);
                break;
            case 9:
                result = new M_2(UserModule.createUserSource(userModule));
                break;
            default:
                throw new AssertionError(kind);
        }
        return result;
    }
}
