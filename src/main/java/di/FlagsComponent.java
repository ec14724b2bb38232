package di;

import D.b0_2;

import app.ui.ActivityInjector;

import y4.w_2;

public final class FlagsComponent implements ActivityInjector, ActivityEntryPoint, ActivityCreationEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;

    public FlagsComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    // Keys are the class names of the view models that ServiceFactory builds.
    public final ClassKeyMap a() {
        // The size 10 given here and to the builder matches the ten keys added below; change all
        // three together when adding or removing a key.
        t.e_2.c(10, "expectedSize");
        b0_2 builder = new b0_2(10, 10);
        builder.n("app.messages.ScreenViewModel",
                true);
        builder.n("codes.stable.apps.messenger.ui.main.MainViewModel",
                true);
        builder.n("app.nav.NotificationViewModel",
                true);
        builder.n("app.chat.MessageViewModel",
                true);
        builder.n("codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel",
                true);
        builder.n("codes.stable.apps.messenger.ui.user.UserViewModel",
                true);
        builder.n("codes.stable.apps.messenger.ui.search.SearchViewModel",
                true);
        builder.n("codes.stable.apps.messenger.ui.explore.ExploreViewModel",
                true);
        builder.n("app.profile.ProfileEditViewModel",
                true);
        builder.n("app.userflow.UsersViewModel",
                true);
        // Each call builds a new map and a new ClassKeyMap, so no state is shared between calls.
        w_2 map = builder.c();
        return new ClassKeyMap(map);
    }
}
