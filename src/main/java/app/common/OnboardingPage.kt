/*
 * Lays out one onboarding page as a centred column: the page's image first, then its title and
 * description, each read from string resources and left out when null.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.ui.onboarding.Onboarding

/** One onboarding page: its picture, then its title and text when it has them. */
@Composable
fun OnboardingPage(page: Onboarding) {
    // spacedBy with CenterVertically keeps 16dp between children and centres the whole group
    // inside the padded full-screen column.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description, so accessibility services skip the image.
        Image(painterResource(page.resId), contentDescription = null)
        // A null title adds no Text, so no gap is left for it.
        page.title?.let { Text(stringResource(it), style = MaterialTheme.typography.headlineMedium) }
        page.desc?.let { Text(stringResource(it), textAlign = TextAlign.Center) }
    }
}
