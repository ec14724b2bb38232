/*
 * Composables for choosing a country, built from a list, a bottom-sheet wrapper, a search field
 * and a flag helper. CountryList reads the catalog from a bundled JSON resource, keeps the entries
 * whose name contains the query case-insensitively, and shows them in a padded lazy column.
 * CountryChip puts content under a modal bottom sheet whose body comes from SheetContent with a
 * saveable search state and onItemSelected. SearchField draws a rounded, full-width text field
 * that sends edits to onSearch, and countryFlagEmoji turns a two-letter code into a flag string.
 * Each composable derives a dirty mask from changed. It reuses cached values unless G() yields
 * Composer.Empty or an input is marked changed, stores fresh ones with b0, and ends by attaching a
 * restart object that holds its arguments.
 */
package app.countrypicker2

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import layout.RowMeasurePolicies
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import text.DoneKeyboardActions
import text.KeyboardOptionsConfig
import material.MaterialTextField
import material.ModalSheetController
import uitext.PackedTextStyle
import material3.PackedColorScheme
import material3.ColorSchemes
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.view.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import focus.FocusLambda
import initializers.StateInitializer
import lists.LazyListContent
import graphics.PackedColors
import restarts.ChipRestart
import sheets.SheetContent
import wrappers.ContentLambda
import wrappers.ValueChangeLambda
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader

@JvmField
val gson = Gson()

/**
 * query picks the visible rows and onItemSelected is passed to LazyListContent. In changed, the
 * bits under mask 6 describe query and the bits under 0x30 describe onItemSelected.
 */
fun CountryList(query: String, onItemSelected: Function1<Any?, Any?>, composer: V.m_2, changed: Int) {
    val composerImpl = composer as V.q_2
    composerImpl.T(1715031253)
    // If the caller left query's bits at 0, f(query) decides between 4 (true) and 2 (false). For
    // example, changed=0 with f true gives dirty=4, so queryChanged below is true and the filter
    // runs again.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(query)) 4 else 2) or changed
    } else {
        changed
    }
    // onItemSelected uses the next slot up: 32 when h() is true, 16 otherwise.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemSelected)) 32 else 16)
    }
    // dirty and 0x13 equals 18 only when query is marked 2, onItemSelected is marked 16 and bit 1
    // is clear; e.g. dirty=0x12 gives 18. Only then, and only if x() is true, L() runs instead of
    // the body.
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val context = composerImpl.k(LocalContext) as Context
        composerImpl.R(-1905373157)
        var countries = composerImpl.G()
        val empty = androidx.compose.runtime.Composer.Empty
        if (countries === empty) {
            // The country list is read once from a bundled JSON resource
            countries = try {
                val reader = BufferedReader(
                    InputStreamReader(context.resources.openRawResource(R.raw.countries), Charsets.UTF_8),
                    8192
                )
                // use closes the reader and the raw resource stream beneath it whether readText
                // returns or throws.
                val jsonString = reader.use { lazylist.LazyLists.readText(it) }
                // The TypeToken keeps the List<Country> element type, so Gson builds Country
                // objects rather than generic maps.
                val countriesType = object : TypeToken<List<Country>>() {}.type
                val parsed = gson.fromJson<Any>(StringReader(jsonString), countriesType)
                // Only IOException falls back to an empty list below; exceptions thrown by Gson or
                // by the !! check propagate out of CountryList.
                parsed!! as List<*>
            } catch (e: IOException) {
                // A read failure is passed to the Crashlytics instance, and the picker continues
                // with an empty list.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().a(e)
                emptyList<Country>()
            }
            // b0 receives whichever list was produced, including the empty fallback.
            composerImpl.b0(countries)
        }
        val allCountries = countries as List<*>
        composerImpl.p(false)

        composerImpl.R(-1905371246)
        // Bits 0xe equal 4 only when query is marked changed, either by the caller's flags or by
        // f(query) above.
        val queryChanged = (dirty and 0xe) == 4
        var filtered = composerImpl.G()
        if (queryChanged || filtered === empty) {
            // An empty query shows every country. Otherwise both sides are lowercased, so "ger"
            // matches "Germany" and "Niger".
            val filteredCountries = if (query.isNotEmpty()) {
                allCountries.filter { country ->
                    (country as Country).name.lowercase().contains(query.lowercase())
                }
            } else {
                allCountries
            }
            composerImpl.b0(filteredCountries)
            filtered = filteredCountries
        }
        val visibleCountries = filtered as List<*>
        composerImpl.p(false)

        val padding = 16f
        // 16 dp of padding on all four sides of the column's content.
        val contentPadding = androidx.compose.foundation.layout.PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
        composerImpl.R(-1905363607)
        // The row content is rebuilt when h(visibleCountries) is true or onItemSelected is marked
        // changed (bits 0x70 equal 32).
        val itemsChanged = composerImpl.h(visibleCountries) or ((dirty and 0x70) == 32)
        var content = composerImpl.G()
        if (itemsChanged || content === empty) {
            content = LazyListContent(7, visibleCountries, onItemSelected)
            composerImpl.b0(content)
        }
        composerImpl.p(false)
        lazylist.LazyLists.lazyColumn(
            null, null, contentPadding, false, null, null, null, false,
            content as Function1<Any?, Any?>, composerImpl, 384, 251
        )
    }
    // If r() returns non-null, its d receives the original arguments and changed. Selector 0
    // separates this use of QueryContentRestart from SearchField's use with 1.
    composerImpl.r()?.d = QueryContentRestart(query, onItemSelected, changed, 0)
}

/**
 * sheetState controls the sheet. onItemSelected reaches SheetContent, and content is wrapped in
 * ContentLambda(content, 3) as the layout's other composable argument.
 */
fun CountryChip(
    sheetState: ModalSheetController,
    onItemSelected: Function1<Any?, Any?>,
    content: d0.a_2,
    composer: V.m_2,
    changed: Int
) {
    val composerImpl = composer as V.q_2
    composerImpl.T(333854881)
    var dirty = if ((changed and 6) == 0) {
        // For sheetState alone, bit 8 of changed chooses f() or h() as the comparison; either
        // result still sets 4 or 2.
        val stateChanged = if ((changed and 8) == 0) composerImpl.f(sheetState) else composerImpl.h(sheetState)
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemSelected)) 32 else 16)
    }
    // content takes the third slot: 256 when h(content) is true, 128 otherwise.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }
    // 0x93 covers the three parameters' low bits plus bit 1. A value of 146 (0x92) means all three
    // are marked unchanged.
    if ((dirty and 0x93) == 146 && composerImpl.x()) {
        composerImpl.L()
    } else {
        composerImpl.N()
        // When bit 1 of changed is set and w() is false, L() is called here, yet the sheet below
        // is still built.
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.L()
        }
        composerImpl.q()
        val inputs = arrayOf<Any>()
        composerImpl.R(1769857953)
        var initializer = composerImpl.G()
        if (initializer === androidx.compose.runtime.Composer.Empty) {
            initializer = StateInitializer(6)
            composerImpl.b0(initializer)
        }
        composerImpl.p(false)
        // The inputs array is empty, so StateInitializer(6) is the only source of the initial
        // value. The resulting MutableState is what SheetContent receives.
        val searchState = saveable.Saveables.rememberSaveable(inputs, null, initializer as Function0<Any?>, composerImpl, 3072, 6) as MutableState<*>
        val topRadius = 20f
        val bottomRadius = 0f
        // Only the top corners of the sheet are rounded
        val shape = RoundedCornerShape(CornerSize(topRadius.dp), CornerSize(topRadius.dp), CornerSize(bottomRadius.dp), CornerSize(bottomRadius.dp))
        // The sheet background follows the surface color of the current scheme.
        val backgroundColor = (composerImpl.k(ColorSchemes.local) as PackedColorScheme).surface
        // The last flag ORs in dirty's sheetState bits moved up six places: bits 0xe shifted by 6
        // fill 0x380, so a dirty value of 4 becomes 0x100.
        sheets.ModalSheets.modalBottomSheetLayout(
            d0.b_2.b(-534174285, SheetContent(searchState, onItemSelected), composerImpl),
            null,
            sheetState,
            false,
            shape,
            0.0f,
            backgroundColor,
            0L,
            0L,
            d0.b_2.b(795817370, ContentLambda(content, 3), composerImpl),
            composerImpl,
            0x30000206 or ((dirty shl 6) and 0x380)
        )
    }
    // Records the arguments and the original changed value on r()'s d, if r() returns non-null.
    composerImpl.r()?.d = ChipRestart(sheetState, onItemSelected, content, changed)
}

/**
 * query is the displayed text; every edit goes to onSearch through ValueChangeLambda(2, onSearch).
 */
fun SearchField(query: String, onSearch: Function1<Any?, Any?>, composer: V.m_2, changed: Int) {
    val composerImpl = composer as V.q_2
    composerImpl.T(1749711384)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(query)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onSearch)) 32 else 16)
    }
    // This is the same skip test as in CountryList: query marked 2 and onSearch marked 16.
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val focusManager = composerImpl.k(LocalFocusManager) as FocusManager
        val modifierBase = androidx.compose.ui.Modifier
        val horizontalPadding = 20f
        // 20 dp of horizontal padding around the row and none vertically.
        val rowModifier = layout.PaddingModifiers.symmetric(modifierBase, horizontalPadding, 0.0f, 2)
        val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = ui.ComposerModifiers.materialize(composerImpl, rowModifier)
        val nodeFactory = node.ComposeUiNodes.factory
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        V.d_2.T(node.ComposeUiNodes.setMeasurePolicy, composerImpl, measurePolicy)
        V.d_2.T(node.ComposeUiNodes.setLocals, composerImpl, localMap)
        val setCompositeKeyHash = node.ComposeUiNodes.setCompositeKeyHash
        // The composite key hash is applied again only when O is true or G() differs from P, which
        // avoids a redundant set on unchanged passes.
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            node.NodeKeys.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        V.d_2.T(node.ComposeUiNodes.setModifier, composerImpl, materializedModifier)

        // The field fills the width at a fixed 60 dp height. Its fill is secondaryContainer, with
        // corners of 20 dp taken from horizontalPadding.
        val sizedModifier = layout.SizeModifiers.height(
            layout.SizeModifiers.fillMaxWidth(modifierBase, 1.0f),
            60f
        )
        val scheme = ColorSchemes.local
        val fieldModifier = ui.FoundationModifiers.background(
            sizedModifier,
            (composerImpl.k(scheme) as PackedColorScheme).secondaryContainer,
            RoundedCornerShape(horizontalPadding.dp)
        )
        // The text uses the scheme's primary color at 16 sp.
        val textStyle = PackedTextStyle((composerImpl.k(scheme) as PackedColorScheme).primary, lazylist.LazyLists.sp(16), null, 0L, 0, 0, 0L, 16777212)

        // Text field colors, resolved from the current content color, content alpha and colors
        val primaryColor = (composerImpl.k(scheme) as PackedColorScheme).primary
        val transparent = graphics.PackedColor.transparent
        val localContentColor = material.LocalContentColorKey.key
        // The text color is LocalContentColor combined with LocalContentAlpha; the disabled text
        // below uses that result at 0.38.
        val textColor = graphics.PackedColor.withAlpha(
            (composerImpl.k(localContentColor) as graphics.PackedColor).value,
            (composerImpl.k(material.LocalContentAlphaKey.key) as Number).toFloat()
        )
        val contentColor = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        val localColors = material.LocalColorsKey.key
        if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(contentColor)
        } else {
            PackedColors.luminance(contentColor)
        }
        val disabledTextColor = graphics.PackedColor.withAlpha(textColor, 0.38f)
        // 4 and 0x1fff13 is 0, because the low byte 0x13 holds only bits 1, 2 and 16. So
        // backgroundColor is transparent, and the visible fill comes from fieldModifier.
        val backgroundColor = if ((4 and 0x1fff13) != 0) {
            graphics.PackedColor.withAlpha((composerImpl.k(localColors) as material.MaterialColors).onSurface(), 0.12f)
        } else {
            transparent
        }
        // 8 and 0x1fff13 is 0, so the cursor uses the scheme's primary color.
        val cursorColor = if ((0x1fff13 and 8) != 0) {
            ((composerImpl.k(localColors) as material.MaterialColors).primaryState.value as graphics.PackedColor).value
        } else {
            primaryColor
        }
        val errorCursorColor = (composerImpl.k(localColors) as material.MaterialColors).error()
        // 0x20 is not set in 0x1fff13, so the focused indicator is transparent. The same holds for
        // 0x40 and 0x80 below, which leaves only the error indicator colored.
        val focusedIndicatorColor = if ((0x1fff13 and 0x20) != 0) {
            val indicatorBase = ((composerImpl.k(localColors) as material.MaterialColors).primaryState.value as graphics.PackedColor).value
            val indicatorContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
            val highContrast = if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
                PackedColors.luminance(indicatorContent) > 0.5
            } else {
                PackedColors.luminance(indicatorContent) < 0.5
            }
            graphics.PackedColor.withAlpha(indicatorBase, if (highContrast) 1.0f else 0.87f)
        } else {
            transparent
        }
        val unfocusedIndicatorColor = if ((0x1fff13 and 0x40) != 0) {
            graphics.PackedColor.withAlpha((composerImpl.k(localColors) as material.MaterialColors).onSurface(), 0.42f)
        } else {
            transparent
        }
        var disabledIndicatorColor = transparent
        if ((0x1fff13 and 0x80) != 0) {
            val disabledContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
            if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
                PackedColors.luminance(disabledContent)
            } else {
                PackedColors.luminance(disabledContent)
            }
            disabledIndicatorColor = graphics.PackedColor.withAlpha(unfocusedIndicatorColor, 0.38f)
        }
        val errorIndicatorColor = (composerImpl.k(localColors) as material.MaterialColors).error()
        // The leading icon is onSurface at 0.54, and the same value fills two slots of
        // TextFieldColorValues.
        val leadingIconColor = graphics.PackedColor.withAlpha((composerImpl.k(localColors) as material.MaterialColors).onSurface(), 0.54f)
        val leadingContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(leadingContent)
        } else {
            PackedColors.luminance(leadingContent)
        }
        val disabledLeadingIconColor = graphics.PackedColor.withAlpha(leadingIconColor, 0.38f)
        val trailingIconColor = graphics.PackedColor.withAlpha((composerImpl.k(localColors) as material.MaterialColors).onSurface(), 0.54f)
        val trailingContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(trailingContent)
        } else {
            PackedColors.luminance(trailingContent)
        }
        val disabledTrailingIconColor = graphics.PackedColor.withAlpha(trailingIconColor, 0.38f)
        val errorTrailingIconColor = (composerImpl.k(localColors) as material.MaterialColors).error()
        val labelBase = ((composerImpl.k(localColors) as material.MaterialColors).primaryState.value as graphics.PackedColor).value
        val labelContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        val labelHighContrast = if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(labelContent) > 0.5
        } else {
            PackedColors.luminance(labelContent) < 0.5
        }
        // In a light theme, content luminance above 0.5 gives the focused label full alpha,
        // otherwise 0.87. A dark theme tests for luminance below 0.5 instead.
        val focusedLabelColor = graphics.PackedColor.withAlpha(labelBase, if (labelHighContrast) 1.0f else 0.87f)
        val labelOnSurface = (composerImpl.k(localColors) as material.MaterialColors).onSurface()
        val unfocusedContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        val unfocusedHighContrast = if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(unfocusedContent) > 0.5
        } else {
            PackedColors.luminance(unfocusedContent) < 0.5
        }
        // The unfocused label applies the same luminance test to onSurface, choosing 0.74 or 0.6;
        // the placeholder below follows the same rule.
        val unfocusedLabelColor = graphics.PackedColor.withAlpha(labelOnSurface, if (unfocusedHighContrast) 0.74f else 0.6f)
        val disabledLabelContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(disabledLabelContent)
        } else {
            PackedColors.luminance(disabledLabelContent)
        }
        val disabledLabelColor = graphics.PackedColor.withAlpha(unfocusedLabelColor, 0.38f)
        val errorLabelColor = (composerImpl.k(localColors) as material.MaterialColors).error()
        val placeholderOnSurface = (composerImpl.k(localColors) as material.MaterialColors).onSurface()
        val placeholderContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        val placeholderHighContrast = if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(placeholderContent) > 0.5
        } else {
            PackedColors.luminance(placeholderContent) < 0.5
        }
        val placeholderColor = graphics.PackedColor.withAlpha(placeholderOnSurface, if (placeholderHighContrast) 0.74f else 0.6f)
        val disabledPlaceholderContent = (composerImpl.k(localContentColor) as graphics.PackedColor).value
        if ((composerImpl.k(localColors) as material.MaterialColors).isLight()) {
            PackedColors.luminance(disabledPlaceholderContent)
        } else {
            PackedColors.luminance(disabledPlaceholderContent)
        }
        val disabledPlaceholderColor = graphics.PackedColor.withAlpha(placeholderColor, 0.38f)
        // Twenty-one colors are passed positionally, so reordering the arguments silently swaps
        // roles.
        val colors = material.TextFieldColorValues(
            textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
            unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
            disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
            errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor,
            disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
        )

        val keyboardOptions = KeyboardOptionsConfig(1, 7, 115)
        composerImpl.R(1454723856)
        val focusManagerChanged = composerImpl.h(focusManager)
        var onKeyboardAction = composerImpl.G()
        val empty = androidx.compose.runtime.Composer.Empty
        // FocusLambda is rebuilt when h(focusManager) is true, so the keyboard action follows the
        // FocusManager read above.
        if (focusManagerChanged || onKeyboardAction === empty) {
            onKeyboardAction = FocusLambda(focusManager, 6)
            composerImpl.b0(onKeyboardAction)
        }
        composerImpl.p(false)
        val keyboardActions = DoneKeyboardActions(onKeyboardAction as Function1<Any?, Any?>, null, 62)
        composerImpl.R(1454685947)
        // Unlike the focus lambda, this one is rebuilt only when onSearch's dirty bits equal 32.
        // No h() call is made here, so an onSearch marked unchanged keeps the earlier
        // ValueChangeLambda.
        val onSearchChanged = (dirty and 0x70) == 32
        var onValueChange = composerImpl.G()
        if (onSearchChanged || onValueChange === empty) {
            onValueChange = ValueChangeLambda(2, onSearch)
            composerImpl.b0(onValueChange)
        }
        composerImpl.p(false)
        // query's dirty bits (0xe) are forwarded in the flags, so the text field receives query's
        // change status.
        MaterialTextField.textField(
            query, onValueChange as Function1<Any?, Any?>, fieldModifier, false, false, textStyle, null,
            SearchFieldSingletons.placeholder, SearchFieldSingletons.leadingIcon, null, false, null,
            keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composerImpl,
            (dirty and 0xe) or 0x6c00000, 24960
        )
        composerImpl.p(true)
    }
    // Selector 1 marks this restart as SearchField's.
    composerImpl.r()?.d = QueryContentRestart(query, onSearch, changed, 1)
}

/**
 * Requires a code of at least two characters in A–Z: a shorter code throws from codePointAt, and
 * lowercase letters fall outside the regional indicator range.
 */
fun countryFlagEmoji(country: Country): String {
    // Maps each letter of the two-letter code onto its regional indicator symbol
    val firstLetter = Character.codePointAt(country.code, 0) - 0x41 + 0x1F1E6
    // For "DE", 'D' (0x44) gives 0x1F1E9 and 'E' (0x45) gives 0x1F1EA. Each becomes a surrogate
    // pair, and the two symbols together show the flag.
    val secondLetter = Character.codePointAt(country.code, 1) - 0x41 + 0x1F1E6
    return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
}
