package app.start

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.OnboardingPage
import app.countrypicker.CountryFlowCollector
import app.countrypicker.CountryPickerContent
import app.countrypicker.CountrySelectionHandler
import app.countrypicker2.CountryChip
import codes.stable.apps.messenger.R
import codes.stable.apps.messenger.ui.onboarding.Onboarding
import codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel
import codes.stable.apps.messenger.ui.view.Country

/** The pages: the name, the country, then the last one, on which the sign-up runs. */
private val pages = listOf(
    Onboarding(R.drawable.onboarding_name, R.string.app_name, R.string.onboarding_name_text),
    Onboarding(R.drawable.onboarding_country, R.string.onboarding_country_title, R.string.onboarding_country_text),
    Onboarding(R.drawable.onboarding_done, R.string.onboarding_done_title, R.string.onboarding_done_text),
)

private val body: @Composable (CountryPickerContent, app.pager.RememberedPagerController) -> Unit = { form, pager ->
    Column(Modifier.fillMaxSize().padding(bottom = 24.dp)) {
        HorizontalPager(pager.state, Modifier.weight(1f), userScrollEnabled = false) { OnboardingPage(pages[it]) }
        form(V.q_2(currentComposer), 0)
    }
}

/**
 * The onboarding pages that a user who has not signed up sees: a name, then a country from the
 * picker sheet; reaching the last page signs the user up, and the user gate then shows the main
 * content. [onFinish] is the navigation graph's way out (the gate needs none).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnboardingPane(onFinish: () -> Unit) {
    // From the program's graph, as the users/{uid} screen gets its view models: the home tab's
    // owner is a back-stack entry, whose own factory can't build this view model.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: OnboardingViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val pagerState = rememberPagerState { pages.size }
    val pager = remember(pagerState) { app.pager.RememberedPagerController(pagerState) }
    val scope = rememberCoroutineScope()
    val controller = LocalSoftwareKeyboardController.current
    val keyboard = remember(controller) { controller?.let { input.SoftKeyboard(it) } }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val sheet = remember(sheetState) { material.ModalSheetController(sheetState) }
    val isLoading = remember { mutableStateOf(false) }
    val name = rememberSaveable { mutableStateOf("") }
    val country = remember { mutableStateOf<Country?>(null) }
    LaunchedEffect(pager) { CountryFlowCollector(pager, pages, viewModel, isLoading).run(this) }
    val form = CountryPickerContent(pager, viewModel, scope, keyboard, sheet, isLoading, name, country)
    val onPicked = CountrySelectionHandler(scope, country, keyboard, sheet)
    val content = d0.a_2(0, { composer: Any?, _: Any? -> (body as ComposableLambda)(form, pager, (composer as V.m_2).composer, 0) }, false)
    @Suppress("UNCHECKED_CAST")
    CountryChip(sheet, onPicked as Function1<Any?, Any?>, content, V.q_2(currentComposer), 0)
}
