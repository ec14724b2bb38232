/*
 * Composable content for a pager-driven profile form, drawn as a full-width column with children
 * centered horizontally. On page 0 it shows an outlined text field bound to searchQuery and a
 * button that runs FormSubmitAction. On page 1 it shows a button that runs SheetLaunchAction, with
 * CountryFieldContent over selectedCountry as its content, and a second button that runs
 * CountrySubmitAction. While isLoading is true the column is still emitted but stays empty. Each
 * click handler is built once and reused, and is rebuilt only when the h or f checks over its
 * captured values return true.
 */
package app.countrypicker

import kotlinx.coroutines.CoroutineScope
import layout.ColumnMeasurePolicies
import input.SoftKeyboard
import text.KeyboardOptionsConfig
import material.ModalSheetController
import material3.OutlinedTextFields
import material3.Material3Components
import uitext.TextTransformations
import uitext.TextTransformation
import androidx.compose.runtime.MutableState
import app.profile.FormSubmitAction
import app.profile.StateValueSetter
import app.profileview.CountryFieldContent
import app.textinput.EmptyTextTransformation
import codes.stable.apps.messenger.ui.view.Country

/**
 * formState, scope, keyboardController, pagerState and sheetState feed the handlers' change
 * checks. searchQuery and selectedCountry are captured by the handlers but never checked.
 */
class CountryPickerContent(
    private val pagerState: app.pager.RememberedPagerController,
    private val formState: ProfileSetupModel,
    private val scope: CoroutineScope,
    private val keyboardController: SoftKeyboard?,
    private val sheetState: ModalSheetController,
    private val isLoading: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val selectedCountry: MutableState<Country?>
) : (V.m_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: V.m_2,
        flags: Int
    ) {
        // When the flags test and x() both pass, only L() runs, and this call emits and updates
        // nothing.
        if ((flags and 3) == 2 && (composer as V.q_2).x()) {
            (composer as V.q_2).L()
        } else {
            val base = androidx.compose.ui.Modifier
            val modifier = layout.SizeModifiers.fillMaxWidth(base, 1.0f)
            val alignment = androidx.compose.ui.Alignment.CenterHorizontally
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
            val impl = composer as V.q_2
            val compoundKey = impl.P
            val localMap = impl.m()
            // The materialized modifier is computed before the node is emitted, but it is set
            // last, after the measure policy, the locals and the key.
            val materialized = ui.ComposerModifiers.materialize(composer, modifier)

            // emit the column's layout node and set its properties
            val factory = node.ComposeUiNodes.factory
            impl.V()
            // O chooses between creating the node from factory and calling e0(). The property
            // setters below run on both paths.
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.e0()
            }
            V.d_2.T(node.ComposeUiNodes.setMeasurePolicy, composer, measurePolicy)
            V.d_2.T(node.ComposeUiNodes.setLocals, composer, localMap)
            val setCompoundKey = node.ComposeUiNodes.setCompositeKeyHash
            // The composite key is written only when O is set or the value returned by G differs
            // from compoundKey.
            if (impl.O || impl.G() != compoundKey) {
                node.NodeKeys.setCompositeKeyHash(compoundKey, impl, compoundKey, setCompoundKey)
            }
            V.d_2.T(node.ComposeUiNodes.setModifier, composer, materialized)

            // On every path, each R group opened from here on is closed by a p(false) before its
            // next sibling opens. Any new branch must keep that pairing.
            impl.R(-2091676716)
            // While loading, no field or button is emitted, but the groups and the column opened
            // above are still closed below.
            if (!isLoading.value) {
                val pager = pagerState
                val page = pager.currentPage()
                val empty = androidx.compose.runtime.Composer.Empty
                val coroutineScope = scope
                val model = formState
                val keyboard = keyboardController
                // Page 0 uses the name labels and page 1 uses the country button. Any other page
                // opens and closes an empty group.
                if (page != 0) {
                    if (page != 1) {
                        impl.R(-412098407)
                        impl.p(false)
                    } else {
                        impl.R(-414952422)
                        // On page 1 the country button is 0.85 of the width, 56 high, with
                        // symmetric padding of (16, 0).
                        val widthModifier = layout.SizeModifiers.fillMaxWidth(base, 0.85f)
                        val padding = 16f
                        val padded = layout.PaddingModifiers.symmetric(widthModifier, padding, 0.0f, 2)
                        val height = 56f
                        val fieldModifier = layout.SizeModifiers.height(padded, height)
                        impl.R(-2091587473)
                        val sheet = sheetState
                        // Using `or` instead of `||` runs both h checks on every pass, even when
                        // the first one is already true.
                        val sheetChanged = impl.h(coroutineScope) or impl.h(sheet)
                        var openSheet = impl.G()
                        // The handler is replaced when a check returns true or when the value read
                        // back is Composer.Empty, as on the first pass. The new handler is then
                        // passed to b0.
                        if (sheetChanged || openSheet === empty) {
                            openSheet = SheetLaunchAction(1, sheet, coroutineScope)
                            impl.b0(openSheet)
                        }
                        impl.p(false)
                        Material3Components.button(
                            openSheet as () -> Unit, fieldModifier, false, null, null, null, null, null, null,
                            d0.b_2.b(2067151062, CountryFieldContent(selectedCountry, 2), composer), composer, 805306416, 508
                        )
                        // The submit button matches the field's width and height, but uses all(16)
                        // padding instead of symmetric (16, 0).
                        val buttonModifier = layout.SizeModifiers.height(
                            layout.PaddingModifiers.all(
                                layout.SizeModifiers.fillMaxWidth(base, 0.85f), padding
                            ), height
                        )
                        impl.R(-2091537890)
                        // sheet is checked here because CountrySubmitAction receives it.
                        // selectedCountry is passed along without a check.
                        val submitChanged = impl.h(model) or impl.h(coroutineScope) or impl.f(keyboard) or impl.f(pager) or impl.h(sheet)
                        var submit = impl.G()
                        if (submitChanged || submit === empty) {
                            submit = CountrySubmitAction(model, selectedCountry, coroutineScope, keyboard, pager, sheet)
                            impl.b0(submit)
                        }
                        impl.p(false)
                        Material3Components.filledTonalButton(
                            submit as () -> Unit, buttonModifier, false, null, null, null, null, null, null,
                            CountryPickerComposables.countryStepButtonLabel, composer, 805306416
                        )
                        impl.p(false)
                    }
                } else {
                    impl.R(-417464538)
                    val widthModifier = layout.SizeModifiers.fillMaxWidth(base, 0.85f)
                    val padding = 16f
                    val padded = layout.PaddingModifiers.symmetric(widthModifier, padding, 0.0f, 2)
                    // query.value is read once for the field's text and again to pick the
                    // transformation.
                    val query = searchQuery
                    val value = query.value
                    // An empty query uses EmptyTextTransformation; any other text uses TextTransformations.none.
                    val transformation: TextTransformation = if (query.value.length == 0) EmptyTextTransformation() else TextTransformations.none
                    val keyboardOptions = KeyboardOptionsConfig(0, 7, 119)
                    val shape = androidx.compose.foundation.shape.RoundedCornerShape(50)
                    impl.R(-2091655710)
                    var onValueChange = impl.G()
                    // This setter has no change checks. It is built only when the value read back
                    // is Composer.Empty, and it captures the query state held at that moment.
                    if (onValueChange === empty) {
                        onValueChange = StateValueSetter(query, 5)
                        impl.b0(onValueChange)
                    }
                    impl.p(false)
                    OutlinedTextFields.outlinedTextField(
                        value, onValueChange as (String) -> Unit, padded, false, false, null, CountryPickerComposables.nameFieldLabel,
                        null, null, null, null, null, CountryPickerComposables.nameFieldSupporting, false, transformation,
                        keyboardOptions, null, false, 1, 0, null, shape, null, composer, 1573296, 100860288, 0, 5975992
                    )
                    val buttonModifier = layout.SizeModifiers.height(
                        layout.PaddingModifiers.all(
                            layout.SizeModifiers.fillMaxWidth(base, 0.85f), padding
                        ), 56f
                    )
                    impl.R(-2091627265)
                    // These are the same checks as page 1's submit without sheet, because
                    // FormSubmitAction is not given the sheet.
                    val submitChanged = impl.h(model) or impl.h(coroutineScope) or impl.f(keyboard) or impl.f(pager)
                    var submit = impl.G()
                    if (submitChanged || submit === empty) {
                        val action = FormSubmitAction(model, query, coroutineScope, keyboard, pager, 1)
                        impl.b0(action)
                        submit = action
                    }
                    impl.p(false)
                    Material3Components.filledTonalButton(
                        submit as () -> Unit, buttonModifier, false, null, null, null, null, null, null,
                        CountryPickerComposables.nameStepButtonLabel, composer, 805306416
                    )
                    impl.p(false)
                }
            }
            // Closes the group opened before the isLoading test, on both the loading path and the
            // page paths.
            impl.p(false)
            impl.p(true)
        }
    }
}
