/*
 * Holds a URL with a Profile and a Metadata; @Keep stops shrinkers renaming it.
 */
package codes.stable.apps.messenger.app.component.storage

import androidx.annotation.Keep

@Keep
data class Check(
  val url: String,
  val profile: Profile,
  val metadata: Metadata
)
