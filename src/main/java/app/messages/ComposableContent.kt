/*
 * Holds the delete-chat dialog's icon, title and text as three shared blocks that a Java-side slot
 * calls with its composer and changed flags.
 */
package app.messages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R

/** The delete dialog's icon, title and text, as blocks that take the wrapped composer and the changed flags. */
class ComposableContent private constructor(private val content: @Composable () -> Unit) : (Any?, Any?) -> Any? {
    /**
     * The composer argument must be a V.m_2, or the cast throws. The incoming changed flags are
     * not used.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The content is called as a two-argument function, with the composer and changed flags of
        // 0.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)((composer as V.m_2).composer, 0)
        return Unit
    }

    /**
     * Each field is one shared instance, so each call site reuses the same block instead of
     * building a new one.
     */
    companion object {
        @JvmField
        val first = ComposableContent { Icon(Icons.Filled.Delete, contentDescription = null) }

        @JvmField
        val second = ComposableContent { Text(stringResource(R.string.delete_chat_title)) }

        @JvmField
        val third = ComposableContent { Text(stringResource(R.string.delete_chat_text)) }
    }
}
