/*
 * Bridges Material 3 theming and components to code that keeps colours as packed Longs and passes
 * its composer explicitly. Colour schemes travel as PackedColorScheme: they are built from Longs
 * through c and read back as Longs, and ColorSchemes.local reads whatever scheme MaterialTheme
 * currently provides. MaterialTheme, buttons, the outlined text field, icons, text, the top app
 * bar and list items are each reached through a private composable lambda. A public static method
 * invokes that lambda as a ComposableLambda with the caller's composer and a changed value of 0,
 * passing on only some of its arguments. Content slots arrive as d0.a_2, as ComposableLambda or as
 * plain Java-side functions; slot and row sort these and call each one in the form it expects.
 */
package material3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.Card
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.Color

/**
 * Turns a Long holding Color.value bits back into a Color. The bits are kept, so
 * c(Color.Blue.value.toLong()) equals Color.Blue.
 */
private fun c(value: Long) = Color(value.toULong())

/** A ColorScheme built from packed colours in its constructor's order. */
class PackedColorScheme(val scheme: ColorScheme) {
    // The arguments go to ColorScheme's constructor by position, so their order must match that
    // constructor exactly; swapping two of them still compiles but swaps those colours. background
    // is read once here, and the other three properties are read on each access.
    constructor(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long) : this(ColorScheme(c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim)))

    /** surface, the 16th colour. */
    val surface: Long get() = scheme.surface.value.toLong()

    /** primary, the 1st colour. */
    val primary: Long get() = scheme.primary.value.toLong()

    /** secondaryContainer, the 8th colour. */
    val secondaryContainer: Long get() = scheme.secondaryContainer.value.toLong()

    /** background, the 14th colour. */
    @JvmField
    val background: Long = scheme.background.value.toLong()
}

/**
 * The local lambda wraps MaterialTheme.colorScheme as it is where the lambda runs. light sets
 * eight colours, for example primary = c(primary), and lightColorScheme supplies the rest from its
 * fixed light defaults, including the on-colours, which do not follow the given colours.
 */
object ColorSchemes {
    /** LocalColorScheme, read as a PackedColorScheme. */
    @JvmField
    val local = V.ReadLocal { PackedColorScheme(MaterialTheme.colorScheme) }

    /** lightColorScheme with the eight colours that the app gives; the rest are the defaults. */
    @JvmStatic
    fun light(
        primary: Long, primaryContainer: Long, secondaryContainer: Long, background: Long, surface: Long,
        surfaceVariant: Long, surfaceContainer: Long, surfaceContainerHighest: Long, mask: Int, mask2: Int,
    ) = PackedColorScheme(
        lightColorScheme(
            primary = c(primary), primaryContainer = c(primaryContainer), secondaryContainer = c(secondaryContainer),
            background = c(background), surface = c(surface), surfaceVariant = c(surfaceVariant),
            surfaceContainer = c(surfaceContainer), surfaceContainerHighest = c(surfaceContainerHighest),
        )
    )
}

/**
 * Everything drawn inside content sees this scheme as MaterialTheme.colorScheme and so also
 * through ColorSchemes.local.
 */
private val theme: @Composable (ColorScheme, @Composable () -> Unit) -> Unit = { scheme, content ->
    MaterialTheme(colorScheme = scheme, content = content)
}

/**
 * colors.scheme comes either from ColorSchemes.light or from the PackedColorScheme constructor
 * that takes Longs.
 */
object Material3Theme {
    /** MaterialTheme(colorScheme, shapes, typography, content); shapes and typography keep their defaults. */
    @JvmStatic
    fun theme(colors: PackedColorScheme, shapes: Any?, typography: Any?, content: d0.a_2, composer: V.m_2, changed: Int) {
        (theme as ComposableLambda)(colors.scheme, content, composer.composer, 0)
    }
}

/** A content slot for a Compose call: Java-side blocks (taking the wrapped composer) are wrapped as d0.a_2. */
private fun slot(content: Any?): Any? =
    if (content == null || content is d0.a_2 || content is ComposableLambda) content else d0.a_2(0, content, false)

/** Draws a RowScope slot: d0.a_2 and composable lambdas take the real composer, Java-side blocks the wrapped one. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RowScope.row(content: Any) {
    // The branches are checked in order. For a d0.a_2, its block decides the call: a Function3 or
    // ComposableLambda block gets the RowScope receiver, and any other block is called without it.
    // A bare ComposableLambda also gets the RowScope. Any other value must be a three-argument
    // function; it receives V.q_2(currentComposer) in place of the composer, and a value of
    // another type throws ClassCastException.
    when (content) {
        is d0.a_2 -> if (content.block is Function3<*, *, *, *> || content.block is ComposableLambda) content(this, currentComposer, 0) else content(currentComposer, 0)
        is ComposableLambda -> content(this, currentComposer, 0)
        else -> (content as Function3<Any?, Any?, Any?, Any?>)(this, V.q_2(currentComposer), 0)
    }
}

/**
 * label and supportingText arrive already passed through slot; a null for either leaves that part
 * of the field out.
 */
private val outlinedTextField: @Composable (String, (String) -> Unit, Modifier, Any?, Any?, VisualTransformation, KeyboardOptions, Int, Shape) -> Unit =
    { value, onValueChange, modifier, label, supportingText, transformation, options, maxLines, shape ->
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value = value, onValueChange = onValueChange, modifier = modifier,
            label = label as (@Composable () -> Unit)?, supportingText = supportingText as (@Composable () -> Unit)?,
            visualTransformation = transformation, keyboardOptions = options, maxLines = maxLines, shape = shape,
        )
    }

/**
 * label and supportingText are normalised by slot before the call. keyboardOptions is a
 * KeyboardOptionsConfig, and only its options reach the field.
 */
object OutlinedTextFields {
    /**
     * OutlinedTextField; the arguments that the caller's mask leaves at their defaults (enabled, readOnly,
     * textStyle, placeholder, icons, prefix, suffix, isError, keyboardActions, singleLine, minLines,
     * interactionSource, colors) are not passed on.
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation,
        keyboardOptions: text.KeyboardOptionsConfig, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Shape, colors: Any?, composer: V.m_2, changed: Int, changed1: Int,
        changed2: Int, defaults: Int,
    ) {
        (outlinedTextField as ComposableLambda)(
            value, onValueChange, modifier, slot(label), slot(supportingText), visualTransformation, keyboardOptions.options,
            maxLines, shape, composer.composer, 0,
        )
    }
}

/**
 * The button's content runs in the button's RowScope through row, so every content form that row
 * accepts works here.
 */
private val button: @Composable (() -> Unit, Modifier, Any) -> Unit = { onClick, modifier, content ->
    @Suppress("UNCHECKED_CAST")
    Button(onClick = onClick, modifier = modifier) { row(content) }
}

/**
 * Same as button, drawn as a filled tonal button.
 */
private val filledTonalButton: @Composable (() -> Unit, Modifier, Any) -> Unit = { onClick, modifier, content ->
    @Suppress("UNCHECKED_CAST")
    FilledTonalButton(onClick = onClick, modifier = modifier) { row(content) }
}

/**
 * No modifier reaches TextButton; Material3Components.textButton passes on only onClick and
 * content.
 */
private val textButton: @Composable (() -> Unit, Any) -> Unit = { onClick, content ->
    TextButton(onClick = onClick) { row(content) }
}

/**
 * The tint stays at Icon's default, the current content colour, so the icon follows the colour of
 * the content around it.
 */
private val icon: @Composable (ImageVector, String?) -> Unit = { vector, description -> Icon(vector, description) }

/** Icon(imageVector, contentDescription); the tint keeps its default. */
object Material3Icon {
    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, tint: Long, composer: V.m_2, changed: Int, defaults: Int) {
        (icon as ComposableLambda)(imageVector, contentDescription, composer.composer, 0)
    }
}

/**
 * content goes through slot and is called with no receiver; a Java-side block is first wrapped as
 * d0.a_2(0, content, false).
 */
private val iconButton: @Composable (() -> Unit, Any) -> Unit = { onClick, content ->
    IconButton(onClick = onClick) { (slot(content) as @Composable () -> Unit)() }
}

/**
 * Card provides a ColumnScope, which is passed as content's first argument along with the current
 * composer and 0.
 */
private val card: @Composable (Modifier, d0.a_2) -> Unit = { modifier, content -> Card(modifier) { content(this, currentComposer, 0) } }

/**
 * Material3 buttons: [button], [filledTonalButton], [textButton], [iconButton]; the other arguments keep
 * their defaults. [card] is Card(modifier, content), its shape, colours, elevation and border the defaults.
 */
object Material3Components {
    /**
     * material.CardComponent.card forwards its arguments here unchanged.
     */
    @JvmStatic
    fun card(modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: d0.a_2, composer: V.m_2, changed: Int) {
        (card as ComposableLambda)(modifier, content, composer.composer, 0)
    }

    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: V.m_2, changed: Int,
    ) {
        (textButton as ComposableLambda)(onClick, content, composer.composer, 0)
    }

    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (iconButton as ComposableLambda)(onClick, content, composer.composer, 0)
    }

    /**
     * button and filledTonalButton take the same arguments and differ only in the lambda they
     * invoke.
     */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: V.m_2, changed: Int,
        defaults: Int,
    ) {
        (button as ComposableLambda)(onClick, modifier, content, composer.composer, 0)
    }

    @JvmStatic
    fun filledTonalButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: V.m_2, changed: Int,
    ) {
        (filledTonalButton as ComposableLambda)(onClick, modifier, content, composer.composer, 0)
    }
}

/**
 * A null fontWeight leaves the weight to the current text style, and TextUnit.Unspecified does the
 * same for the size.
 */
private val textContent: @Composable (String, TextUnit, FontWeight?) -> Unit = { value, fontSize, fontWeight ->
    Text(value, fontSize = fontSize, fontWeight = fontWeight)
}

/**
 * The TextUnit overload passes fontSize through to Text. The Long overload always passes
 * TextUnit.Unspecified, so Text then takes the size from the current style.
 */
object Material3Text {
    /** Text(text, fontSize, fontWeight); the arguments that the caller's mask leaves at their defaults are not passed on. */
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: V.m_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        (textContent as ComposableLambda)(text, fontSize, fontWeight, composer.composer, 0)
    }

    /** The same, as Java calls it: a font size of 0 is the default one. */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: V.m_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        (textContent as ComposableLambda)(text, TextUnit.Unspecified, fontWeight, composer.composer, 0)
    }
}

/**
 * title must not be null and becomes a composable through slot. A null navigationIcon or actions
 * draws nothing in that slot, and actions go through row so that they lay out in the bar's
 * RowScope.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val topAppBar: @Composable (Any, Any?, Any?) -> Unit = { title, navigationIcon, actions ->
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = slot(title) as @Composable () -> Unit,
        navigationIcon = { if (navigationIcon != null) (slot(navigationIcon) as @Composable () -> Unit)() },
        actions = { if (actions != null) row(actions) },
    )
}

object Material3TopAppBar {
    /** TopAppBar(title, navigationIcon, actions); the arguments that the caller's mask leaves at their defaults are not passed on. */
    @JvmStatic
    fun topAppBar(
        title: Any, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (topAppBar as ComposableLambda)(title, navigationIcon, actions, composer.composer, 0)
    }
}

/**
 * colors is a packed Long or null: null gives ListItemDefaults.colors() unchanged, and a value
 * sets only the container colour. For example, ListItemDefaultValues.colors(x) leads here to a row
 * background of c(x). Each slot passes through slot before the cast.
 */
private val listItem: @Composable (Any, Modifier, Any?, Any?, Any?, Any?, Long?) -> Unit =
    { headline, modifier, overline, supporting, leading, trailing, colors ->
        @Suppress("UNCHECKED_CAST")
        ListItem(
            headlineContent = slot(headline) as @Composable () -> Unit, modifier = modifier,
            overlineContent = slot(overline) as (@Composable () -> Unit)?, supportingContent = slot(supporting) as (@Composable () -> Unit)?,
            leadingContent = slot(leading) as (@Composable () -> Unit)?, trailingContent = slot(trailing) as (@Composable () -> Unit)?,
            colors = if (colors == null) ListItemDefaults.colors() else ListItemDefaults.colors(containerColor = c(colors)),
        )
    }

/** ListItem(headline, modifier, overline, supporting, leading, trailing, colors); null colours and the elevations keep their defaults. */
object Material3ListItem {
    /**
     * A null colors becomes null here and takes the default branch in the lambda; tonalElevation
     * and shadowElevation are not passed on.
     */
    @JvmStatic
    fun listItem(
        headline: Any, modifier: Modifier, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemContainerColors?,
        tonalElevation: Float, shadowElevation: Float, composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (listItem as ComposableLambda)(headline, modifier, overline, supporting, leading, trailing, colors?.containerColor, composer.composer, 0)
    }
}

/** ListItemColors: the container colour, the others the defaults. */
class ListItemContainerColors(val containerColor: Long)

/** ListItemDefaults: [elevation], colors(containerColor) the colours with the other defaults. */
object ListItemDefaultValues {
    /**
     * ListItemDefaults.Elevation as a Float number of dp, read once when the object is first used.
     */
    @JvmField
    val elevation: Float = ListItemDefaults.Elevation.value

    /**
     * Only wraps containerColor; the other default colours are filled in later by the listItem
     * lambda through ListItemDefaults.colors.
     */
    @JvmStatic
    fun colors(containerColor: Long, composer: V.m_2, changed: Int) = ListItemContainerColors(containerColor)
}

/** Typography, read as the text styles that the hand-built code takes: [titleLarge], [titleMedium], [bodyMedium]. */
class TypographyStyles(t: androidx.compose.material3.Typography) {
    val titleLarge = style(t.titleLarge)
    val titleMedium = style(t.titleMedium)
    val bodyMedium = style(t.bodyMedium)
    /**
     * Keeps only the style's colour bits and font size; every other PackedTextStyle argument is a
     * fixed null or 0.
     */
    private fun style(s: androidx.compose.ui.text.TextStyle) = uitext.PackedTextStyle(s.color.value.toLong(), s.fontSize, null, 0L, 0, 0, 0L, 0)
}

/** LocalTypography, read as a TypographyStyles. */
object LocalTypographyKey {
    /**
     * The lambda builds a new TypographyStyles from MaterialTheme.typography, using the typography
     * in effect where it runs.
     */
    @JvmField
    val key = V.ReadLocal { TypographyStyles(MaterialTheme.typography) }
}
