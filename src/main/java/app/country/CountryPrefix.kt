package app.country

import app.countrypicker2.countryFlagEmoji
import codes.stable.apps.messenger.ui.view.Country

/** What goes before a country's name: its flag. */
fun countryPrefix(country: Country): String = countryFlagEmoji(country)
