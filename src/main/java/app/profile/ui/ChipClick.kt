package app.profile.ui

/** A chip's click: hands its [label] to [onClick]; [kind] tells the chip rows apart. */
class ChipClick(val kind: Int, val label: String, val onClick: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onClick(label)
}
