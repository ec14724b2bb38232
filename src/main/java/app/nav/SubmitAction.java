/*
 * One-argument callback where kind picks which searchUsers$default slot receives the String
 * argument. Kind 0 uses the first slot, kind 1 the third, and any other kind the fourth. Each case
 * wraps onDone in a DelegatingAction with its own code, 2, 4 or 5, and returns Unit.
 */
package app.nav;

import app.userflow.UsersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.messages.DelegatingAction;

import kotlin.Unit;

public final class SubmitAction implements Function1 {
    public final int kind;
    public final UsersViewModel viewModel;
    public final Function0 onDone;

    public SubmitAction(UsersViewModel viewModel, Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String text = (String) arg;
                DelegatingAction flow = new DelegatingAction(this.onDone, 2);
                // Under Kotlin's $default convention, mask 14 sets bits 1 to 3, so only the first
                // argument and the action are taken. In the same way, mask 11 keeps only the third
                // argument and mask 7 keeps only the fourth.
                UsersViewModel.searchUsers$default(this.viewModel, text, null, null, null, flow, 14);
                return Unit.INSTANCE;
            case 1:
                String query = (String) arg;
                DelegatingAction recipient = new DelegatingAction(this.onDone, 4);
                UsersViewModel.searchUsers$default(this.viewModel, null, null, query, null, recipient, 11);
                return Unit.INSTANCE;
            default:
                String message = (String) arg;
                DelegatingAction content = new DelegatingAction(this.onDone, 5);
                UsersViewModel.searchUsers$default(this.viewModel, null, null, null, message, content, 7);
                return Unit.INSTANCE;
        }
    }
}
