/*
 * Composable content lambda with two shapes chosen by the constructor: caseId 0 calls
 * MainScaffold.render and caseId 1 calls SearchPaneRenderer.renderSearch. Both constructors write
 * into the same shared fields, but in different slots. invoke casts each field back to the type
 * its case expects, so what a field holds depends on caseId. Each call passes changed with its
 * lowest bit set, run through V.d_2.X, as the flags.
 */
package app.nav;

import codes.stable.apps.messenger.ui.search.SearchViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import codes.stable.apps.messenger.ui.user.User;

import app.ui.search.SearchPaneRenderer;

public final class UserFlowLambda implements Function2 {
    public final int caseId;
    public final Object first;
    public final Function0 second;
    public final Object third;
    public final Function fourth;
    public final Function fifth;
    public final User user;
    public final Object sixth;
    public final int changed;

    /**
     * Case 0 slots: the first Function2 goes to first and the Function0 to second. The next three
     * Function2 values go to third, fourth and fifth, the User to user, and the
     * NotificationViewModel to sixth.
     */
    public UserFlowLambda(Function2 viewModelRef, Function0 usersState,
                          Function2 onProfileClick, Function2 onBackClick,
                          Function2 onUserClick, User selectedUser,
                          NotificationViewModel navController, int changed) {
        this.caseId = 0;
        this.first = viewModelRef;
        this.second = usersState;
        this.third = onProfileClick;
        this.fourth = onBackClick;
        this.fifth = onUserClick;
        this.user = selectedUser;
        this.sixth = navController;
        this.changed = changed;
    }

    /**
     * Case 1 slots: the SearchViewModel goes to first, the User to user and the String to third.
     * The first Function0 goes to second, the two Function1 values to fourth and fifth, and the
     * last Function0 to sixth. renderSearch reads them back in that order.
     */
    public UserFlowLambda(SearchViewModel searchState, User usersState, String onProfileClick,
                          Function0 onBackClick, Function1 onUserClick,
                          Function1 selectedUser, Function0 navController, int changed) {
        this.caseId = 1;
        this.first = searchState;
        this.user = usersState;
        this.third = onProfileClick;
        this.second = onBackClick;
        this.fourth = onUserClick;
        this.fifth = selectedUser;
        this.sixth = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseId) {
            case 0: {
                // The flags argument is only cast to Integer and its value is otherwise unused;
                // the flags passed on come from changed instead.
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                // OR-ing 1 sets the lowest bit; for example, changed 6 becomes 7 before X is
                // applied, and changed 7 stays 7.
                int updatedFlags = V.d_2.X(this.changed | 1);
                Function2 viewModelRef = (Function2) this.first;
                User selectedUser = this.user;
                NotificationViewModel navController = (NotificationViewModel) this.sixth;
                MainScaffold.render(viewModelRef, this.second, (Function2) this.third,
                        (Function2) this.fourth, (Function2) this.fifth,
                        selectedUser, navController, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                int updatedFlags = V.d_2.X(this.changed | 1);
                SearchPaneRenderer.renderSearch((SearchViewModel) this.first, this.user,
                        (String) this.third, this.second,
                        (Function1) this.fourth, (Function1) this.fifth,
                        (Function0) this.sixth, composer3, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
