/*
 * Activity-level component that keeps the app and service components it was built with. Its a()
 * method returns the ten view model class names as a ClassKeyMap, with each name mapped to true.
 * These are the same names that UserModule.providers() maps to ServiceFactory instances.
 */
package di;

import collections.Preconditions;
import collections.ReadOnlyMap;
import collections.ReadOnlyMapBuilder;

import app.ui.ActivityInjector;

public final class FlagsComponent implements ActivityInjector, ActivityEntryPoint, ActivityCreationEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;

    /**
     * ServiceComponent's activityComponentBuilder creates one of these per builder call, passing
     * its own AppComponent and itself.
     */
    public FlagsComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    // Keys are the class names of the view models that ServiceFactory builds.
    public final ClassKeyMap a() {
        // Ten is the expected entry count and matches the ten put calls that follow.
        Preconditions.checkNonNegative(10, "expectedSize");
        ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder(10, 10);
        // Every value is true, so only the key set carries information.
        builder.put("app.messages.ScreenViewModel",
                true);
        builder.put("codes.stable.apps.messenger.ui.main.MainViewModel",
                true);
        builder.put("app.nav.NotificationViewModel",
                true);
        builder.put("app.chat.MessageViewModel",
                true);
        builder.put("codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel",
                true);
        builder.put("codes.stable.apps.messenger.ui.user.UserViewModel",
                true);
        builder.put("codes.stable.apps.messenger.ui.search.SearchViewModel",
                true);
        builder.put("codes.stable.apps.messenger.ui.explore.ExploreViewModel",
                true);
        builder.put("app.profile.ProfileEditViewModel",
                true);
        builder.put("app.userflow.UsersViewModel",
                true);
        // Each call builds a new map and a new ClassKeyMap, so no state is shared between calls.
        ReadOnlyMap map = builder.build();
        return new ClassKeyMap(map);
    }
}
