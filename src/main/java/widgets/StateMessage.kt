package widgets

import androidx.compose.runtime.Composable
import app.ui.LoadingIndicator

/** What a screen shows while its data loads. */
@Composable
fun StateMessage() = LoadingIndicator()
