/*
 * Supplies the onboarding destination body and the body for each page of an onboarding pager.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.common.OnboardingPage
import app.start.OnboardingPane
import codes.stable.apps.messenger.ui.onboarding.Onboarding

internal fun onboardingDestination(
    onFinish: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OnboardingPane(onFinish)
}

/**
 * Renders the entry at the pager index, so every index the pager asks for must lie inside pages or
 * the list access throws IndexOutOfBoundsException.
 */
internal fun onboardingPage(
    pages: List<Onboarding>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    OnboardingPage(pages[page])
}
