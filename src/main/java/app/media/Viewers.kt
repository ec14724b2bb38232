/*
 * Shows a message's content full screen. MessageViewer chooses by message type: text bodies are
 * shown as text, and any other type goes to PhotoViewer, which treats the body as an image URI.
 * PhotoViewer puts the image, fitted to the screen, under a top bar with one close button.
 */
package app.media

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import app.model.Message
import coil.compose.AsyncImage

/** A photo at [uri], full screen; the close button runs [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoViewer(uri: String?, onBack: () -> Unit, onClose: () -> Unit) {
    // The Scaffold's padding goes on the image so the top bar does not cover it. The "viewer" test
    // tag lets UI tests find the image.
    Scaffold(
        topBar = {
            TopAppBar(title = {}, navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) } })
        },
    ) { padding ->
        AsyncImage(
            model = uri, contentDescription = null, contentScale = ContentScale.Fit,
            modifier = Modifier.padding(padding).fillMaxSize().testTag("viewer"),
        )
    }
}

/** An image message's picture, full screen; a text message's body. */
@Composable
fun MessageViewer(message: Message, onBack: () -> Unit, onClose: () -> Unit) {
    // Only the exact type "text" gives text, and a null body shows as empty text. Every other
    // type, a null type included, sends the body to PhotoViewer as its URI.
    if (message.type == "text") Text(message.body.orEmpty()) else PhotoViewer(message.body, onBack, onClose)
}
