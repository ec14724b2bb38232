package users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.start.OnboardingPane
import codes.stable.apps.messenger.app.Http
import codes.stable.apps.messenger.ui.main.MainViewModel
import codes.stable.apps.messenger.ui.user.User

/**
 * The user gate: a spinner until the signed-in user's document is known, the onboarding pages
 * while there is none, then the content with that User.
 */
private val gate: @Composable (Modifier?, d0.a_2) -> Unit = { _, content ->
    val viewModel: MainViewModel = viewModel()
    val user by viewModel.userFlow.collectAsState(initial = Http.Loading)
    when (val current = user) {
        is User -> content(current, currentComposer, 0)
        null -> OnboardingPane(onFinish = {})
        else -> lazylist.LazyLists.centeredProgress(V.q_2(currentComposer), 0)
    }
}

object UserGate {
    @JvmStatic
    fun show(modifier: Modifier?, content: d0.a_2, composer: V.m_2, changed: Int) {
        (gate as ComposableLambda)(modifier, content, composer.composer, changed)
    }
}
