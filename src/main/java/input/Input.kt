package input

/** The software keyboard, which the search field hides. */
typealias KeyboardHandle = SoftKeyboard
