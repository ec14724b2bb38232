/*
 * Two-argument callback taking a user id String and a Boolean. It calls searchUsers$default with
 * the id as the only search value and a DispatchAction built from the view model, the Boolean,
 * onResult and 2. It then returns Unit.
 */
package app.nav;

import app.userflow.UsersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.DispatchAction;

import kotlin.Unit;

public final class ConfirmAction implements Function2 {
    public final UsersViewModel viewModel;
    public final Function0 onResult;

    public ConfirmAction(UsersViewModel viewModel, Function0 onResult) {
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        String userId = (String) a;
        Boolean confirmed = (Boolean) b;
        UsersViewModel viewModel = this.viewModel;
        Function0 onResult = this.onResult;
        // Under Kotlin's $default convention, mask 13 sets bits 0, 2 and 3, so those arguments
        // take their defaults and only the id and the action are used.
        UsersViewModel.searchUsers$default(viewModel, null, userId, null, null,
                new DispatchAction(viewModel, confirmed, onResult, 2), 13);
        return Unit.INSTANCE;
    }
}
