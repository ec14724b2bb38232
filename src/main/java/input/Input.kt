package input

/** The software keyboard, which the search field hides. */
typealias KeyboardHandle = G0.W0_2
