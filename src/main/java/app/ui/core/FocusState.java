/*
 * Three constants separating the focused state from the unfocused states, which are split by
 * emptiness.
 */
package app.ui.core;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
