/*
 * Renders one of four composable slots chosen by an integer variant, all reading the same
 * MutableState, with the single argument meaning something different in each: padding for the two
 * text field bodies, nothing for the country label, and tab positions for the indicator. The text
 * fields read the state as a String and write edits back through StateUpdateLambda, the label
 * reads it as a nullable Country, and the indicator reads it as a selected tab index, so the
 * state's content must match the variant.
 */
package app.profile.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.country.countryPrefix
import app.form.StateUpdateLambda
import codes.stable.apps.messenger.ui.view.Country

/**
 * Composable slots bound to one state: variants 0 and 1 are screen bodies with a text field,
 * 2 is the label of the country button, 3 is the indicator of a tab row.
 */
internal class CountryFieldLambda(
    private val state: MutableState<*>,
    private val variant: Int,
) {
    /**
     * p1 is cast per branch without checks, so the wrong kind of argument for the variant throws
     * ClassCastException; variant 2 ignores it.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The padding passed in is applied to the whole column, outside the field's own
                // 16dp.
                val paddingValues = p1 as PaddingValues

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(paddingValues),
                ) {
                    // Delegated read of state.value, so this body recomposes whenever the state
                    // changes; a null or non-String value fails the cast below.
                    val value by state

                    // remember with no key builds the change handler once, with update code 2, and
                    // keeps it for later recompositions.
                    OutlinedTextField(
                        value = value as String,
                        onValueChange = remember { StateUpdateLambda(state, 2) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        label = { Text("Phone Code") },
                        placeholder = { Text("Phone Code") },
                        maxLines = 1,
                    )
                }
            }
            // Differs from variant 0 only in using update code 4, adding supporting text and
            // setting the keyboard action to Done.
            1 -> {
                val paddingValues = p1 as PaddingValues

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(paddingValues),
                ) {
                    val value by state

                    OutlinedTextField(
                        value = value as String,
                        onValueChange = remember { StateUpdateLambda(state, 4) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        label = { Text("Phone Code") },
                        placeholder = { Text("Phone Code") },
                        supportingText = { Text("Phone Code") },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        maxLines = 1,
                    )
                }
            }
            2 -> {
                val value by state
                // A null state means no country is chosen and selects the placeholder text; any
                // other non-Country value throws here.
                val that = value as Country?

                if (that == null) {
                    // Same size and weight as the selected-country text, but with no line limit or
                    // ellipsis.
                    Text(
                        text = stringResource(2131886389),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                } else {
                    // Prefix and name are joined with one space and cut to a single line with an
                    // ellipsis when too long.
                    Text(
                        text = countryPrefix(that) + " " + that.name,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val tabPositions = p1 as List<TabPosition>
                // The state must hold a Number; toInt truncates, so 1.7 selects tab 1, and the
                // index must lie within 0 until tabPositions.size or the lookup below throws.
                val selectedIndex = (state.value as Number).toInt()

                // The indicator is offset to the selected tab's position, so it moves whenever the
                // state changes.
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                )
            }
        }
    }
}
