package platform

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
