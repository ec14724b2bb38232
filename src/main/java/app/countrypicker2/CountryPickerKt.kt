package app.countrypicker2

import A.B0_2
import A.x0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import I.W_2
import I.X_2
import O.I0_2
import O.f0_2
import O0.M_2
import S.V_2
import S.Y_2
import V.a0_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.view.Country
import focus.FocusLambda
import initializers.StateInitializer
import lists.LazyListContent
import o0.K_2
import restarts.ChipRestart
import sheets.SheetContent
import wrappers.ContentLambda
import wrappers.ValueChangeLambda
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.util.Collections

/**
 * One shared parser instance; CountryList uses it to read the bundled country JSON.
 */
@JvmField
val gson = r6.h_2(
    t6.f_2.d,
    r6.h_2.m,
    Collections.emptyMap(),
    r6.h_2.l,
    r6.p_2.DEFAULT,
    Collections.emptyList(),
    Collections.emptyList(),
    Collections.emptyList(),
    r6.h_2.n,
    r6.h_2.o,
    Collections.emptyList()
)

/**
 * Each parameter has two bits in changed/dirty: 4 means it differs from the last call and 2 means
 * it is the same. Query uses bits 0x6 and onItemSelected uses bits 0x30.
 */
fun CountryList(query: String, onItemSelected: H8.c_2, composer: V.m_2, changed: Int) {
    val composerImpl = composer as V.q_2
    composerImpl.T(1715031253)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(query)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemSelected)) 32 else 16)
    }
    // 0x13 masks both "same" bits and bit 1. A result of 18 (2 | 16) means query and
    // onItemSelected are both the same and bit 1 is clear, so the body may be skipped.
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val context = composerImpl.k(LocalContext) as Context
        composerImpl.R(-1905373157)
        var countries = composerImpl.G()
        val empty = V.l_2.a
        // The list is parsed only when the slot still holds the empty marker. Later calls reuse
        // the stored list, so the file is read once per slot.
        if (countries === empty) {
            // The country list is read once from a bundled JSON resource
            countries = try {
                val reader = BufferedReader(
                    InputStreamReader(context.resources.openRawResource(R.raw.countries), Q8.a_2.a),
                    8192
                )
                // The whole file is read into a String before parsing. use closes the reader even
                // if reading throws.
                val jsonString = reader.use { a.a_2.F(it) }
                // The anonymous subclass keeps the generic List<Country> type at runtime so the
                // parser can build Country elements.
                val countriesType = object : y6.a_2<List<Country>>() {}.b
                val parsed = gson.b(StringReader(jsonString), y6.a_2<Any>(countriesType))
                parsed!! as List<*>
            } catch (e: IOException) {
                t9.a_2.u().a(e)
                emptyList<Country>()
            }
            composerImpl.b0(countries)
        }
        val allCountries = countries as List<*>
        composerImpl.p(false)

        composerImpl.R(-1905371246)
        // (dirty and 0xe) == 4 means query was reported as different, which forces the filter to
        // run again.
        val queryChanged = (dirty and 0xe) == 4
        var filtered = composerImpl.G()
        if (queryChanged || filtered === empty) {
            // Matching is a case-insensitive substring test on the name, so "uni" matches "United
            // Kingdom". An empty query keeps the full list without filtering.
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

        // The same 16 is used for all four sides of the list padding.
        val padding = 16f
        val contentPadding = x0_2(padding, padding, padding, padding)
        composerImpl.R(-1905363607)
        // The item content is rebuilt when the filtered list instance changes or when
        // onItemSelected was flagged as different ((dirty and 0x70) == 32).
        val itemsChanged = composerImpl.h(visibleCountries) or ((dirty and 0x70) == 32)
        var content = composerImpl.G()
        if (itemsChanged || content === empty) {
            content = LazyListContent(7, visibleCountries, onItemSelected)
            composerImpl.b0(content)
        }
        composerImpl.p(false)
        a.a_2.a(
            null, null, contentPadding, false, null, null, null, false,
            content as H8.c_2, composerImpl, 384, 251
        )
    }
    // Kind 0 marks this restart as CountryList. SearchField registers the same class with kind 1.
    // The original changed value is passed, not dirty.
    composerImpl.r()?.d = QueryContentRestart(query, onItemSelected, changed, 0)
}

fun CountryChip(
    sheetState: f0_2,
    onItemSelected: H8.c_2,
    content: d0.a_2,
    composer: V.m_2,
    changed: Int
) {
    val composerImpl = composer as V.q_2
    composerImpl.T(333854881)
    // SheetState uses bits 0x6. Bit 8 of changed selects which of the two comparisons is made on
    // it.
    var dirty = if ((changed and 6) == 0) {
        val stateChanged = if ((changed and 8) == 0) composerImpl.f(sheetState) else composerImpl.h(sheetState)
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onItemSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }
    // 0x93 masks the three "same" bits plus bit 1. 146 = 2 | 16 | 128 means all three arguments
    // are the same.
    if ((dirty and 0x93) == 146 && composerImpl.x()) {
        composerImpl.L()
    } else {
        composerImpl.N()
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.L()
        }
        composerImpl.q()
        val inputs = arrayOf<Any>()
        composerImpl.R(1769857953)
        var initializer = composerImpl.G()
        // The initializer is created only once and then reused, so searchState is set up from the
        // same initializer on every call.
        if (initializer === V.l_2.a) {
            initializer = StateInitializer(6)
            composerImpl.b0(initializer)
        }
        composerImpl.p(false)
        val searchState = n4.b_2.t0(inputs, null, initializer as H8.a_2, composerImpl, 3072, 6) as a0_2<*>
        val topRadius = 20f
        val bottomRadius = 0f
        // Only the top corners of the sheet are rounded
        val shape = H.f_2(H.c_2(topRadius), H.c_2(topRadius), H.c_2(bottomRadius), H.c_2(bottomRadius))
        val backgroundColor = (composerImpl.k(Y_2.a) as V_2).p
        androidx.compose.material.a_2.a(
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
    composerImpl.r()?.d = ChipRestart(sheetState, onItemSelected, content, changed)
}

/**
 * The bit layout is the same as in CountryList: query uses 0x6 and onSearch uses 0x30.
 */
fun SearchField(query: String, onSearch: H8.c_2, composer: V.m_2, changed: Int) {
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
    if ((dirty and 0x13) == 18 && composerImpl.x()) {
        composerImpl.L()
    } else {
        val focusManager = composerImpl.k(LocalFocusManager) as FocusManager
        val modifierBase = h0.m_2.b
        val horizontalPadding = 20f
        // The row has 20 of horizontal padding and no vertical padding.
        val rowModifier = androidx.compose.foundation.layout.b_2.k(modifierBase, horizontalPadding, 0.0f, 2)
        val measurePolicy = B0_2.b(A.k_2.a, h0.b_2.l, composerImpl, 0)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = h0.a_2.d(composerImpl, rowModifier)
        val nodeFactory = F0.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        V.d_2.T(F0.j_2.g, composerImpl, measurePolicy)
        V.d_2.T(F0.j_2.f, composerImpl, localMap)
        val setCompositeKeyHash = F0.j_2.j
        // The key hash is only rewritten when the node is new or the stored value differs from the
        // current one.
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            com.google.android.recaptcha.internal.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        V.d_2.T(F0.j_2.d, composerImpl, materializedModifier)

        // The field fills the full width and is 60 high. Its background shape is built from the
        // same 20 used for the row padding.
        val sizedModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f),
            60f
        )
        val scheme = Y_2.a
        val fieldModifier = androidx.compose.foundation.a_2.a(
            sizedModifier,
            (composerImpl.k(scheme) as V_2).h,
            H.g_2.a(horizontalPadding)
        )
        val textStyle = M_2((composerImpl.k(scheme) as V_2).a, a.a_2.y(16), null, 0L, 0, 0, 0L, 16777212)

        // Text field colors, resolved from the current content color, content alpha and colors
        val primaryColor = (composerImpl.k(scheme) as V_2).a
        val transparent = o0.u_2.i
        val localContentColor = O.x_2.a
        val textColor = o0.u_2.b(
            (composerImpl.k(localContentColor) as o0.u_2).a,
            (composerImpl.k(O.w_2.a) as Number).toFloat()
        )
        val contentColor = (composerImpl.k(localContentColor) as o0.u_2).a
        val localColors = O.v_2.a
        if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(contentColor)
        } else {
            K_2.v(contentColor)
        }
        // Each disabled color is the enabled color at 0.38 alpha, for example disabledTextColor =
        // textColor at 0.38.
        val disabledTextColor = o0.u_2.b(textColor, 0.38f)
        val backgroundColor = if ((4 and 0x1fff13) != 0) {
            o0.u_2.b((composerImpl.k(localColors) as O.t_2).b(), 0.12f)
        } else {
            transparent
        }
        val cursorColor = if ((0x1fff13 and 8) != 0) {
            ((composerImpl.k(localColors) as O.t_2).a.value as o0.u_2).a
        } else {
            primaryColor
        }
        val errorCursorColor = (composerImpl.k(localColors) as O.t_2).a()
        val focusedIndicatorColor = if ((0x1fff13 and 0x20) != 0) {
            val indicatorBase = ((composerImpl.k(localColors) as O.t_2).a.value as o0.u_2).a
            val indicatorContent = (composerImpl.k(localContentColor) as o0.u_2).a
            val highContrast = if ((composerImpl.k(localColors) as O.t_2).c()) {
                K_2.v(indicatorContent) > 0.5
            } else {
                K_2.v(indicatorContent) < 0.5
            }
            // The alpha is 1.0 when the test on the content color passes, otherwise 0.87. The
            // labels below use the same test.
            o0.u_2.b(indicatorBase, if (highContrast) 1.0f else 0.87f)
        } else {
            transparent
        }
        val unfocusedIndicatorColor = if ((0x1fff13 and 0x40) != 0) {
            o0.u_2.b((composerImpl.k(localColors) as O.t_2).b(), 0.42f)
        } else {
            transparent
        }
        var disabledIndicatorColor = transparent
        if ((0x1fff13 and 0x80) != 0) {
            val disabledContent = (composerImpl.k(localContentColor) as o0.u_2).a
            if ((composerImpl.k(localColors) as O.t_2).c()) {
                K_2.v(disabledContent)
            } else {
                K_2.v(disabledContent)
            }
            disabledIndicatorColor = o0.u_2.b(unfocusedIndicatorColor, 0.38f)
        }
        val errorIndicatorColor = (composerImpl.k(localColors) as O.t_2).a()
        val leadingIconColor = o0.u_2.b((composerImpl.k(localColors) as O.t_2).b(), 0.54f)
        val leadingContent = (composerImpl.k(localContentColor) as o0.u_2).a
        if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(leadingContent)
        } else {
            K_2.v(leadingContent)
        }
        val disabledLeadingIconColor = o0.u_2.b(leadingIconColor, 0.38f)
        val trailingIconColor = o0.u_2.b((composerImpl.k(localColors) as O.t_2).b(), 0.54f)
        val trailingContent = (composerImpl.k(localContentColor) as o0.u_2).a
        if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(trailingContent)
        } else {
            K_2.v(trailingContent)
        }
        val disabledTrailingIconColor = o0.u_2.b(trailingIconColor, 0.38f)
        val errorTrailingIconColor = (composerImpl.k(localColors) as O.t_2).a()
        val labelBase = ((composerImpl.k(localColors) as O.t_2).a.value as o0.u_2).a
        val labelContent = (composerImpl.k(localContentColor) as o0.u_2).a
        val labelHighContrast = if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(labelContent) > 0.5
        } else {
            K_2.v(labelContent) < 0.5
        }
        val focusedLabelColor = o0.u_2.b(labelBase, if (labelHighContrast) 1.0f else 0.87f)
        val labelOnSurface = (composerImpl.k(localColors) as O.t_2).b()
        val unfocusedContent = (composerImpl.k(localContentColor) as o0.u_2).a
        val unfocusedHighContrast = if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(unfocusedContent) > 0.5
        } else {
            K_2.v(unfocusedContent) < 0.5
        }
        // Unfocused label and placeholder alpha is 0.74 when the test passes, otherwise 0.6.
        val unfocusedLabelColor = o0.u_2.b(labelOnSurface, if (unfocusedHighContrast) 0.74f else 0.6f)
        val disabledLabelContent = (composerImpl.k(localContentColor) as o0.u_2).a
        if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(disabledLabelContent)
        } else {
            K_2.v(disabledLabelContent)
        }
        val disabledLabelColor = o0.u_2.b(unfocusedLabelColor, 0.38f)
        val errorLabelColor = (composerImpl.k(localColors) as O.t_2).a()
        val placeholderOnSurface = (composerImpl.k(localColors) as O.t_2).b()
        val placeholderContent = (composerImpl.k(localContentColor) as o0.u_2).a
        val placeholderHighContrast = if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(placeholderContent) > 0.5
        } else {
            K_2.v(placeholderContent) < 0.5
        }
        val placeholderColor = o0.u_2.b(placeholderOnSurface, if (placeholderHighContrast) 0.74f else 0.6f)
        val disabledPlaceholderContent = (composerImpl.k(localContentColor) as o0.u_2).a
        if ((composerImpl.k(localColors) as O.t_2).c()) {
            K_2.v(disabledPlaceholderContent)
        } else {
            K_2.v(disabledPlaceholderContent)
        }
        val disabledPlaceholderColor = o0.u_2.b(placeholderColor, 0.38f)
        val colors = O.A_2(
            textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
            unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
            disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
            errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor,
            disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
        )

        val keyboardOptions = X_2(1, 7, 115)
        composerImpl.R(1454723856)
        val focusManagerChanged = composerImpl.h(focusManager)
        var onKeyboardAction = composerImpl.G()
        val empty = V.l_2.a
        // The keyboard action is rebuilt whenever focusManager changes, so it never holds an
        // outdated manager.
        if (focusManagerChanged || onKeyboardAction === empty) {
            onKeyboardAction = FocusLambda(focusManager, 6)
            composerImpl.b0(onKeyboardAction)
        }
        composerImpl.p(false)
        val keyboardActions = W_2(onKeyboardAction as H8.c_2, null, 62)
        composerImpl.R(1454685947)
        // The value-change wrapper is rebuilt only when onSearch was flagged as different ((dirty
        // and 0x70) == 32).
        val onSearchChanged = (dirty and 0x70) == 32
        var onValueChange = composerImpl.G()
        if (onSearchChanged || onValueChange === empty) {
            onValueChange = ValueChangeLambda(2, onSearch)
            composerImpl.b0(onValueChange)
        }
        composerImpl.p(false)
        I0_2.a(
            query, onValueChange as H8.c_2, fieldModifier, false, false, textStyle, null,
            SearchFieldSingletons.placeholder, SearchFieldSingletons.leadingIcon, null, false, null,
            keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composerImpl,
            (dirty and 0xe) or 0x6c00000, 24960
        )
        composerImpl.p(true)
    }
    composerImpl.r()?.d = QueryContentRestart(query, onSearch, changed, 1)
}

/**
 * Requires a code of at least two characters. Each character must be an uppercase A–Z, because
 * only those map onto the indicator range. For "US": 0x55 − 0x41 + 0x1F1E6 = 0x1F1FA, and 0x53
 * gives 0x1F1F8.
 */
fun countryFlagEmoji(country: Country): String {
    // Maps each letter of the two-letter code onto its regional indicator symbol
    val firstLetter = Character.codePointAt(country.code, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(country.code, 1) - 0x41 + 0x1F1E6
    return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
}
