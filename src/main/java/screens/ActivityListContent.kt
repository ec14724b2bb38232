package screens

import android.app.Activity

/** The settings list (app/countrypicker2/CountryListBuilder) in its smallest form, until the settings job joins it. */
class ActivityListContent(
    countryState: V.a0_2<*>, titleStyle: O0.M_2, subtitleStyle: O0.M_2, activity: Activity, searchQuery: V.a0_2<*>,
    onDismiss: () -> Unit, scope: Y8.c_2, reviewManager: t8.s_2,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit = throw UnsupportedOperationException("settings")
}
