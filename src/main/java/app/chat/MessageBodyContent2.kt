/*
 * Renders a chat message body in one of two modes picked by an integer: 0 draws the bare content,
 * and any other value draws that content in a rounded, shadowed bubble with a gray timestamp
 * beside it. The bubble mode gets its inner content by calling itself with 0, so the recursion
 * stops after one level.
 */
package app.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.displayText
import app.util.formatTimestamp
import codes.stable.apps.messenger.ui.message.Message
import coil.compose.AsyncImage

@Composable
fun MessageBodyContent2(kind: Int, message: Message) {
    if (kind == 0) {
        // Only "text" and "image" produce output, and any other type string draws nothing. Text
        // takes its direction from its own characters, and for images the body string is the model
        // Coil loads.
        when (message.type) {
            "text" -> Text(
                displayText(message.body),
                modifier = Modifier.padding(12.dp),
                style = TextStyle(fontSize = 14.sp, textDirection = TextDirection.Content)
            )
            "image" -> AsyncImage(
                model = message.body,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    } else {
        // Message bubble followed by its timestamp
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weights split the width left after the 8dp spacer. The bubble gets up to 0.75 of it
            // and, with fill = false, shrinks to fit its content, while the timestamp always takes
            // its 0.25 and centres itself there.
            Surface(
                modifier = Modifier.weight(0.75f, fill = false),
                shape = RoundedCornerShape(12.dp),
                shadowElevation = 2.dp
            ) {
                MessageBodyContent2(0, message)
            }
            Spacer(Modifier.size(8.dp))
            // Reading the value once into a local lets the null check narrow its type, and a
            // missing timestamp passes null to displayText.
            val createdAt = message.createdAt
            Text(
                displayText(if (createdAt != null) formatTimestamp(createdAt) else null),
                modifier = Modifier.weight(0.25f, fill = true).wrapContentWidth(),
                style = TextStyle(color = Color.Gray, fontSize = 12.sp)
            )
        }
    }
}
