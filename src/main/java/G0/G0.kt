package G0

typealias r0_2 = androidx.compose.ui.platform.ComposeView

typealias W0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
