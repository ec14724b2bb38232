package app.countrypicker2

import uitext.PackedTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import codes.stable.apps.messenger.R

/** The settings rows' texts by kind: each row's title, then its line below. */
private val rowTexts = intArrayOf(
    R.string.settings_recommend, R.string.settings_recommend_text,
    R.string.settings_app, R.string.settings_app_text,
    R.string.settings_policy, R.string.settings_policy_text,
    R.string.settings_rate, R.string.settings_rate_text,
    R.string.settings_notifications, R.string.settings_notifications_text,
)

private val rowText: @Composable (Int, TextStyle) -> Unit = { id, style -> Text(stringResource(id), style = style) }

private fun draw(style: PackedTextStyle, kind: Int, composer: Any?): Any {
    (rowText as ComposableLambda)(rowTexts[kind], style.style, (composer as V.m_2).composer, 0)
    return Unit
}

/** The recommend row's texts (composer, changed): kind 0 its title, 1 the line below. */
class CardTextLambda(private val style: PackedTextStyle, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = draw(style, kind, composer)
}

/** The app settings (kinds 2, 3) and policy (4, 5) rows' texts. */
class ContentLambda(private val style: PackedTextStyle, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = draw(style, kind, composer)
}

/** The rating (kinds 6, 7) and notification settings (8, 9) rows' texts. */
class TextSlotLambda(private val style: PackedTextStyle, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = draw(style, kind, composer)
}
