/*
 * Listens for Firebase Remote Config updates while it is registered. On each update it activates
 * the new values and passes the finished task to a MultiLambda built with the config and
 * onSuccessCallback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class TaskCallbacks implements ConfigUpdateListener {
    public final FirebaseRemoteConfig scope;
    public final MutableState onSuccessCallback;
    public final MutableState onFailureCallback;

    public TaskCallbacks(FirebaseRemoteConfig updateCoordinator, MutableState onSuccessCallback, MutableState onFailureCallback) {
        this.scope = updateCoordinator;
        this.onSuccessCallback = onSuccessCallback;
        this.onFailureCallback = onFailureCallback;
    }

    @Override
    public final void onUpdate(ConfigUpdate taskEvent) {
        // The new values become active, then the version check runs again on them.
        FirebaseRemoteConfig update = this.scope;
        // addOnCompleteListener fires on success and on failure, so MultiLambda also gets failed
        // activate tasks, unlike TaskSuccessCoroutine, which attaches it as a success listener.
        update.activate().addOnCompleteListener(task -> new MultiLambda(1, update, onSuccessCallback).invoke(task));
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {

    }

}
