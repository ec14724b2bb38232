package O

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

/** A Material ModalBottomSheetState: [b] shows the sheet, [c] hides it. */
@OptIn(ExperimentalMaterialApi::class)
class f0_2(val state: ModalBottomSheetState) {
    suspend fun b() = state.show()

    suspend fun c() = state.hide()
}

/** Material Colors: [a] the primary colour's state, a() error, b() onSurface, c() isLight. */
class t_2(private val colors: Colors) {
    @JvmField
    val a: State<o0.u_2> = derivedStateOf { o0.u_2(colors.primary.value.toLong()) }

    fun a(): Long = colors.error.value.toLong()

    fun b(): Long = colors.onSurface.value.toLong()

    fun c(): Boolean = colors.isLight
}

/** LocalColors. */
object v_2 {
    @JvmField
    val a = V.ReadLocal { t_2(MaterialTheme.colors) }
}

/** LocalContentAlpha. */
object w_2 {
    @JvmField
    val a = V.ReadLocal { LocalContentAlpha.current }
}

/** LocalContentColor. */
object x_2 {
    @JvmField
    val a = V.ReadLocal { o0.u_2(LocalContentColor.current.value.toLong()) }
}

private fun c(value: Long) = Color(value.toULong())

/** TextField colours, in the order of the Material default colours' constructor. */
class A_2(
    val textColor: Long, val disabledTextColor: Long, val cursorColor: Long, val errorCursorColor: Long,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val errorIndicatorColor: Long,
    val disabledIndicatorColor: Long, val leadingIconColor: Long, val disabledLeadingIconColor: Long,
    val errorLeadingIconColor: Long, val trailingIconColor: Long, val disabledTrailingIconColor: Long,
    val errorTrailingIconColor: Long, val backgroundColor: Long, val focusedLabelColor: Long,
    val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val placeholderColor: Long, val disabledPlaceholderColor: Long,
) {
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

private class Field(
    val style: TextStyle, val placeholder: Any?, val leadingIcon: Any?, val options: KeyboardOptions,
    val actions: KeyboardActions, val singleLine: Boolean, val colors: A_2,
)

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

object I0_2 {
    /**
     * Material TextField; enabled, readOnly, label, trailing icon, isError, transformation, line counts,
     * interaction source and shape keep their defaults.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: O0.M_2, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: I.X_2, keyboardActions: I.W_2, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: A_2, composer: V.m_2, changed: Int, changed1: Int,
    ) {
        (textField as ComposableLambda)(
            value, onValueChange, modifier,
            Field(textStyle.style, placeholder, leadingIcon, keyboardOptions.options, keyboardActions.actions, singleLine, colors),
            composer.composer, 0,
        )
    }
}
