/*
 * One onboarding page given as resource IDs, with an optional title and desc.
 */
package codes.stable.apps.messenger.ui.onboarding

import androidx.annotation.Keep

@Keep
data class Onboarding(
    val resId: Int,
    val title: Int? = null,
    val desc: Int? = null
)
