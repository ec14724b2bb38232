/*
 * Holds the chat send button's icon as one shared composable lambda.
 */
package app.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * An object, so the lambda is built once and every send button reuses it.
 */
object ChatComposableSingletons {
    /** The send button's icon. */
    @JvmField
    val buttonContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }
}
