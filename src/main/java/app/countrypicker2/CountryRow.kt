package app.countrypicker2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import codes.stable.apps.messenger.ui.view.Country

/** A part of a country's row: 0 its name, 1 its flag. */
@Composable
fun countryRow(country: Country, part: Int) {
    Text(if (part == 0) country.name else countryFlagEmoji(country))
}
