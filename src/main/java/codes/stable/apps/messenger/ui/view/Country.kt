package codes.stable.apps.messenger.ui.view

import androidx.annotation.Keep

/** A country of the picker's list (res/raw/countries): its name and ISO 3166 alpha-2 code in upper case. */
@Keep
data class Country(
    val name: String,
    val code: String,
)
