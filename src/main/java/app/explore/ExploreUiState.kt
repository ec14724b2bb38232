/*
 * Immutable state holder wrapping one UserProfile, with data-class equality and copy.
 */
package app.explore

import talvitia.UserProfile

internal data class ExploreUiState(val nones: UserProfile)
