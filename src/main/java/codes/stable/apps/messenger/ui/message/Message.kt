/*
 * Holds one stored message: its channel, uid, type, body, and creation and expiry times.
 */
package codes.stable.apps.messenger.ui.message

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId

/**
 * The null defaults give Firestore a no-argument constructor, and id is filled from the document
 * ID.
 */
@Keep
data class Message constructor(
    @DocumentId
    val id: String? = null,
    val channelId: String? = null,
    val uid: String? = null,
    val type: String? = null,
    val body: String? = null,
    val createdAt: Timestamp? = null,
    val expiredAt: Timestamp? = null,
)
