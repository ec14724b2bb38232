package uitext

/** A text style (O0.M_2). */
typealias FontStyleConfig = O0.M_2
