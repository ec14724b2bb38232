/*
 * Firestore-mapped channel record with members, hash, last message and timestamps; every field is
 * nullable with a null default for no-argument construction.
 */
package codes.stable.apps.messenger.ui.channel

import androidx.annotation.Keep

import com.google.firebase.firestore.c_2

@Keep
data class Channel(
  @c_2 val id: String? = null,
  val users: List<String>? = null,
  val hash: String? = null,
  val message: codes.stable.apps.messenger.ui.message.Message? = null,
  val updatedAt: com.google.firebase.Timestamp? = null,
  val expiredAt: com.google.firebase.Timestamp? = null
)
