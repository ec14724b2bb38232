/*
 * Builds the bodies of two navigation destinations for viewing chat attachments and media. The
 * attachment body hands a close action that pops the back stack to MainScaffold.attachmentViewer.
 * The media body reads the "type" and "uri" arguments from the back stack entry. A "photo" type
 * goes to PhotoViewer; for any other type the uri is used as a message id, that Firestore document
 * is observed, and the latest message is shown in MessageViewer.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.media.MessageViewer
import app.media.PhotoViewer
import app.model.Message
import app.viewer.MediaViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.snapshots
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The close lambda is remembered per navController, so the same instance is kept across
 * recompositions until the controller changes.
 */
internal fun attachmentDestination(
    onBack: () -> Unit,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val onClose: () -> Unit = remember(navController) { { navController.popBackStack() } }

    MainScaffold.attachmentViewer(null, onBack, onClose)
}

internal fun mediaViewerDestination(
    onBack: () -> Unit,
    onClose: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    hiltViewModel<MediaViewModel>()
    val type = it.arguments?.getString("type")
    // The navigation library has already decoded the argument that the caller encoded.
    val uri: String? = it.arguments?.getString("uri")

    if (type == "photo") {
        // The uri is passed on as read and is null when the argument is absent.
        PhotoViewer(uri, onBack, onClose)
    } else {
        // For any other type the "uri" argument is the id of a message document.
        val messageId = uri!!
        // Ignores metadata-only snapshot changes. A missing or unmappable document becomes an
        // empty Message, and errors end the flow without output. Message() is shown until the
        // first snapshot arrives.
        val message = FirebaseFirestore.getInstance()
            .collection("messages")
            .document(messageId)
            .snapshots(MetadataChanges.EXCLUDE)
            .map { snapshot -> snapshot.toObject(Message::class.java) }
            .flowOn(Dispatchers.IO)
            .map { value -> value ?: Message() }
            .catch { }
            .collectAsState(Message())
            .value

        MessageViewer(message, onBack, onClose)
    }
}
