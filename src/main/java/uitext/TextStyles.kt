package uitext

/** A text style (PackedTextStyle). */
typealias FontStyleConfig = PackedTextStyle
