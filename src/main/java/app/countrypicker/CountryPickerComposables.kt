package app.countrypicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R

/** The sign-up pages' fixed slots: the name field's label and help text, the buttons' labels. */
object CountryPickerComposables {
    val nameFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.name_label)) }

    val nameFieldSupporting: @Composable () -> Unit = { Text(stringResource(R.string.name_supporting)) }

    @JvmField
    val nameStepButtonLabel = FilledTonalButtonContent.DEFAULT

    @JvmField
    val countryStepButtonLabel = FilledTonalButtonContent.ALTERNATE
}
