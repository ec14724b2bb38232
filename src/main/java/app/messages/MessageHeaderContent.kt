package app.messages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import codes.stable.apps.messenger.ui.user.User

private val title: @Composable (MutableState<*>) -> Unit = { state -> Text((state.value as User?)?.name().orEmpty()) }

/** The settings' app settings row's trailing switch: on while the Boolean in [state] is true. */
private val switch: @Composable (MutableState<*>) -> Unit = { state -> Switch(checked = state.value == true, onCheckedChange = null) }

private val back: @Composable (() -> Any?) -> Unit = { onBack ->
    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}

/**
 * Content for Java-side slots (composer, changed): kind 4 the settings' switch for the Boolean in [state], the
 * others the chat's top bar title, the name of the user in [state].
 */
class MessageHeaderContent(private val state: MutableState<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ((if (kind == 4) switch else title) as ComposableLambda)(state, (composer as V.m_2).composer, 0)
        return Unit
    }
}

/** The top bar's navigation icon for Java-side content (composer, changed): back, running [onBack]. */
class AvatarContent(private val onBack: () -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (back as ComposableLambda)(onBack, (composer as V.m_2).composer, 0)
        return Unit
    }
}
