/*
 * Models a user document read from Firestore, with the document id placed in uid, and gives
 * getters that fall back to defaults when the profile or its fields are missing.
 */
package codes.stable.apps.messenger.ui.user

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import util.nameOrDefault

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor that Firestore's
 * toObject needs.
 */
@Keep
data class User(
    @field:DocumentId
    val uid: String? = null,
    val profile: Profile? = null,
    val metadata: Metadata? = null,
    val updatedAt: Timestamp? = null,
    val expiredAt: Timestamp? = null,
) {
    fun name() = profile?.name.nameOrDefault()
    /**
     * Falls back to Gender.NONE's value when the profile or its gender is absent.
     */
    fun gender() = profile?.gender ?: Profile.Gender.NONE.value
    fun photo() = profile?.photo
    fun country() = profile?.country ?: "none"

    @Keep
    data class Profile(
        val name: String? = null,
        val photo: String? = null,
        val bio: String? = null,
        val tags: List<String>? = null,
        val gender: String? = null,
        val country: String? = null,
    ) {
        @Keep
        enum class Gender(val value: String) {
            MALE("male"),
            FEMALE("female"),
            NONE("none")
        }
    }

    @Keep
    data class Metadata(
        val recommend: Boolean? = false,
        val ratio: Int? = null,
    )
}
