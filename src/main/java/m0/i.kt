package m0

/** FocusManager. */
typealias i = androidx.compose.ui.focus.FocusManager
