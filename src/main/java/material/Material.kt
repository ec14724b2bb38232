/*
 * Wraps Material 3 SwipeToDismissBox, Text, TextField, IconButton and Card for code that carries
 * its composer explicitly, and exposes a theme colour as a packed Long. Each wrapper keeps the
 * real call in a private composable lambda and invokes it as a ComposableLambda with the caller's
 * composer and a changed value of 0, passing on only a few of its arguments. Untyped content slots
 * are called with the slot's scope (or with V.q_2 of the composer), the current composer and 0.
 * CardComponent and ScaffoldComponent only forward to the helpers in the material3 package.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * HeaderScope is just another name for SwipeToDismissBoxState.
 */
typealias HeaderScope = SwipeToDismissBoxState

/**
 * The content is a d0.a_2, called with the RowScope receiver of SwipeToDismissBox's content, the
 * current composer and 0.
 */
private val swipeBox: @Composable (SwipeToDismissBoxState, @Composable RowScope.() -> Unit, Modifier, Boolean, Boolean, Boolean, d0.a_2) -> Unit =
    { state, background, modifier, fromStart, fromEnd, gestures, content ->
        SwipeToDismissBox(state, background, modifier, fromStart, fromEnd, gestures) { content(this, currentComposer, 0) }
    }

/** SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, content). */
object AnimatedVisibilityHelper {
    /**
     * A null modifier becomes the empty Modifier. The two direction flags say which swipes may
     * dismiss the box, and the state records how far the box has been swiped.
     */
    fun show(
        state: SwipeToDismissBoxState, background: @Composable RowScope.() -> Unit, modifier: Modifier?,
        fromStartToEnd: Boolean, fromEndToStart: Boolean, gesturesEnabled: Boolean, content: d0.a_2, composer: V.m_2,
        changed: Int,
    ) {
        (swipeBox as ComposableLambda)(
            state, background, modifier ?: Modifier, fromStartToEnd, fromEndToStart, gesturesEnabled, content, composer.composer, 0,
        )
    }
}

/**
 * With color and fontSize left unspecified, Text takes them from style, and it takes an
 * unspecified colour from the content colour.
 */
private val text: @Composable (String, Modifier, TextAlign?, TextStyle) -> Unit = { value, modifier, align, style ->
    Text(value, modifier, textAlign = align, style = style)
}

/** Text(text, modifier, textAlign, style); the arguments that the caller's mask leaves at their defaults are not passed on. */
object MaterialText {
    fun text(
        value: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: V.m_2, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        (text as ComposableLambda)(value, modifier, textAlign, style, composer.composer, 0)
    }
}

/**
 * placeholder and leadingIcon are cast unchecked to nullable composable slots; a null leaves that
 * slot empty.
 */
@Suppress("UNCHECKED_CAST")
private val textField: @Composable (String, (String) -> Unit, Modifier, Any?, Any?, KeyboardOptions, KeyboardActions, Int, Shape) -> Unit =
    { value, onValueChange, modifier, placeholder, leadingIcon, options, actions, maxLines, shape ->
        TextField(
            value, onValueChange, modifier, placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?, keyboardOptions = options, keyboardActions = actions,
            maxLines = maxLines, shape = shape,
        )
    }

/** TextField; the arguments that the caller's masks leave at their defaults are not passed on. */
object TextFieldHelper {
    /**
     * TextField calls onValueChange with each edited text. The field shows new text only once the
     * caller passes that text back in as value.
     */
    @Suppress("UNCHECKED_CAST")
    fun field(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Shape, colors: Any?, composer: V.m_2, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        (textField as ComposableLambda)(
            value, onValueChange as (String) -> Unit, modifier, placeholder, leadingIcon, keyboardOptions, keyboardActions,
            maxLines, shape, composer.composer, 0,
        )
    }
}

/**
 * The content is called as a two-argument function with V.q_2(currentComposer) and 0, not with the
 * composer itself.
 */
@Suppress("UNCHECKED_CAST")
private val iconButton: @Composable (() -> Unit, Modifier, Any) -> Unit = { onClick, modifier, content ->
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) { (content as Function2<Any?, Any?, Any?>)(V.q_2(currentComposer), 0) }
}

/**
 * Card's content runs in a ColumnScope, which is passed as the first argument to the content,
 * together with the current composer and 0.
 */
@Suppress("UNCHECKED_CAST")
private val card: @Composable (Modifier, Any) -> Unit = { modifier, content ->
    androidx.compose.material3.Card(modifier = modifier) { (content as d0.a_2)(this, currentComposer, 0) }
}

/** IconButton(onClick, modifier, content) and Card(modifier, content); the rest keep their defaults. */
object Controls {
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (iconButton as androidx.compose.runtime.internal.ComposableLambda)(onClick, modifier, content, composer.composer, 0)
    }

    fun card(
        modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any, composer: V.m_2, changed: Int,
    ) {
        (card as androidx.compose.runtime.internal.ComposableLambda)(modifier, content, composer.composer, 0)
    }
}

/** The theme's colours as packed values: [accent] is the primary colour. */
class ColorPalette(val accent: Long)

/**
 * accent is taken from primaryContainer. Color.value is a ULong, and toLong keeps its bits, so a
 * value above Long.MAX_VALUE comes out negative.
 */
object Palettes {
    /** The theme's colours, read as a ColorPalette. */
    val local = V.ReadLocal { ColorPalette(androidx.compose.material3.MaterialTheme.colorScheme.primaryContainer.value.toLong()) }
}

/** Card(modifier, content) (material3.Material3Components.card). */
object CardComponent {
    /**
     * Forwards every argument unchanged; Material3Components.card then passes only modifier and
     * content on to Card.
     */
    fun card(modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: d0.a_2, composer: V.m_2, changed: Int) =
        material3.Material3Components.card(modifier, shape, colors, elevation, border, content, composer, changed)
}

/** ListItem (material3.Material3ListItem.listItem). */
object ScaffoldComponent {
    /**
     * Forwards unchanged to Material3ListItem.listItem, where only the content slots, the modifier
     * and the container colour of colors reach ListItem. The two elevations keep ListItem's
     * defaults.
     */
    fun listRow(
        headline: Any, modifier: Modifier, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: material3.ListItemContainerColors?,
        tonalElevation: Float, shadowElevation: Float, composer: V.m_2, changed: Int, defaults: Int,
    ) = material3.Material3ListItem.listItem(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation, shadowElevation, composer, changed, defaults)
}
