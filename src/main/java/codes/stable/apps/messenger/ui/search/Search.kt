/*
 * Holds one stored search: its query, country, count, and creation and expiry times.
 */
package codes.stable.apps.messenger.ui.search

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId

/**
 * The null defaults let Firestore build it, and id comes from the document ID.
 */
@Keep
data class Search constructor(
    @DocumentId
    val id: String? = null,
    val country: String? = null,
    val query: String? = null,
    val count: Int? = null,
    val createdAt: Timestamp? = null,
    val expiredAt: Timestamp? = null,
)
