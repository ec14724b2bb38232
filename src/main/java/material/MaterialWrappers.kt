/*
 * Adapts Material (not Material 3) theme values and its TextField for code that holds colours as
 * packed Longs and passes its composer explicitly. Colours, content alpha and content colour come
 * out through V.ReadLocal values, whose lambdas read MaterialTheme.colors or the content locals.
 * Colours leave as the bits of Color.value in a Long and come back into a Color through c. The
 * text field wrapper bundles its styling arguments into a private Field and invokes a composable
 * lambda as a ComposableLambda, so only the value, the callback, the modifier and the bundled
 * settings reach TextField.
 */
package material

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A Material ModalBottomSheetState: [show] shows the sheet, [hide] hides it. */
@OptIn(ExperimentalMaterialApi::class)
class ModalSheetController(val state: ModalBottomSheetState) {
    /**
     * Suspends until the sheet's show animation ends and must be called from a coroutine; an
     * interrupting animation cancels it with a CancellationException.
     */
    suspend fun show() = state.show()

    /**
     * Same as show but for hiding; starting a hide while show is still running interrupts the
     * show.
     */
    suspend fun hide() = state.hide()
}

/** Material Colors: [primaryState] the primary colour's state, error(), onSurface(), isLight(). */
class MaterialColors(private val colors: Colors) {
    /**
     * derivedStateOf reads colors.primary, which is snapshot state in Material Colors, so the
     * value follows a change of that colour.
     */
    @JvmField
    val primaryState: State<graphics.PackedColor> = derivedStateOf { graphics.PackedColor(colors.primary.value.toLong()) }

    /**
     * Returns the packed bits of Color.value, not an ARGB Int.
     */
    fun error(): Long = colors.error.value.toLong()

    fun onSurface(): Long = colors.onSurface.value.toLong()

    /**
     * Reports the isLight flag that the Colors were built with.
     */
    fun isLight(): Boolean = colors.isLight
}

/** LocalColors. */
object LocalColorsKey {
    /**
     * The lambda wraps the Colors read at that point in a new MaterialColors.
     */
    @JvmField
    val key = V.ReadLocal { MaterialColors(MaterialTheme.colors) }
}

/** LocalContentAlpha. */
object LocalContentAlphaKey {
    /**
     * The content alpha as a Float, unchanged.
     */
    @JvmField
    val key = V.ReadLocal { LocalContentAlpha.current }
}

/** LocalContentColor. */
object LocalContentColorKey {
    /**
     * The content colour's packed bits, wrapped in a PackedColor.
     */
    @JvmField
    val key = V.ReadLocal { graphics.PackedColor(LocalContentColor.current.value.toLong()) }
}

/**
 * The inverse of Color.value.toLong(): toULong keeps the bits, so c(Color.Red.value.toLong())
 * equals Color.Red.
 */
private fun c(value: Long) = Color(value.toULong())

/** TextField colours, in the order of the Material default colours' constructor. */
class TextFieldColorValues(
    val textColor: Long, val disabledTextColor: Long, val cursorColor: Long, val errorCursorColor: Long,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val errorIndicatorColor: Long,
    val disabledIndicatorColor: Long, val leadingIconColor: Long, val disabledLeadingIconColor: Long,
    val errorLeadingIconColor: Long, val trailingIconColor: Long, val disabledTrailingIconColor: Long,
    val errorTrailingIconColor: Long, val backgroundColor: Long, val focusedLabelColor: Long,
    val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val placeholderColor: Long, val disabledPlaceholderColor: Long,
) {
    // Composable, so it can only run during composition; each Long field goes back into a Color
    // through c before it is passed by name to textFieldColors.
    @Composable
    fun colors() = TextFieldDefaults.textFieldColors(
        textColor = c(textColor), disabledTextColor = c(disabledTextColor), backgroundColor = c(backgroundColor),
        cursorColor = c(cursorColor), errorCursorColor = c(errorCursorColor),
        focusedIndicatorColor = c(focusedIndicatorColor), unfocusedIndicatorColor = c(unfocusedIndicatorColor),
        disabledIndicatorColor = c(disabledIndicatorColor), errorIndicatorColor = c(errorIndicatorColor),
        leadingIconColor = c(leadingIconColor), disabledLeadingIconColor = c(disabledLeadingIconColor),
        errorLeadingIconColor = c(errorLeadingIconColor), trailingIconColor = c(trailingIconColor),
        disabledTrailingIconColor = c(disabledTrailingIconColor), errorTrailingIconColor = c(errorTrailingIconColor),
        focusedLabelColor = c(focusedLabelColor), unfocusedLabelColor = c(unfocusedLabelColor),
        disabledLabelColor = c(disabledLabelColor), errorLabelColor = c(errorLabelColor),
        placeholderColor = c(placeholderColor), disabledPlaceholderColor = c(disabledPlaceholderColor),
    )
}

/**
 * Carries the settings that reach TextField as a single argument of the composable lambda.
 */
private class Field(
    val style: TextStyle, val placeholder: Any?, val leadingIcon: Any?, val options: KeyboardOptions,
    val actions: KeyboardActions, val singleLine: Boolean, val colors: TextFieldColorValues,
)

/**
 * placeholder and leadingIcon are unchecked casts to nullable composable slots.
 * field.colors.colors() runs here, inside composition, as textFieldColors requires.
 */
private val textField: @Composable (String, (String) -> Unit, Modifier, Field) -> Unit =
    { value, onValueChange, modifier, field ->
        @Suppress("UNCHECKED_CAST")
        TextField(
            value = value, onValueChange = onValueChange, modifier = modifier, textStyle = field.style,
            placeholder = field.placeholder as (@Composable () -> Unit)?,
            leadingIcon = field.leadingIcon as (@Composable () -> Unit)?, keyboardOptions = field.options,
            keyboardActions = field.actions, singleLine = field.singleLine, colors = field.colors.colors(),
        )
    }

/**
 * textStyle, keyboardOptions and keyboardActions are unwrapped to their style, options and actions
 * before they reach TextField. colors is passed as TextFieldColorValues and becomes Material
 * colours only inside the lambda.
 */
object MaterialTextField {
    /**
     * Material TextField; enabled, readOnly, label, trailing icon, isError, transformation, line counts,
     * interaction source and shape keep their defaults.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: uitext.PackedTextStyle, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: text.KeyboardOptionsConfig, keyboardActions: text.DoneKeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: TextFieldColorValues, composer: V.m_2, changed: Int, changed1: Int,
    ) {
        (textField as ComposableLambda)(
            value, onValueChange, modifier,
            Field(textStyle.style, placeholder, leadingIcon, keyboardOptions.options, keyboardActions.actions, singleLine, colors),
            composer.composer, 0,
        )
    }
}
