/*
 * Holds a single gender string; @Keep stops shrinkers renaming or removing it.
 */
package codes.stable.apps.messenger.app.component.storage

import androidx.annotation.Keep

@Keep
data class Profile(
  val gender: String
)
