package app.countrypicker2

import O0.g_2
import U0.I_2
import U0.K_2
import U0.t_2

// Shows a single space in place of the text; every offset maps to 0
class SpacerVisualTransformation : K_2, t_2 {
    /**
     * The input is ignored, and a new mapping instance is returned on each call.
     */
    override fun a(text: g_2): I_2 {
        return I_2(
            g_2(6, " ", null),
            SpacerVisualTransformation()
        )
    }

    override fun c(i: Int): Int = 0

    override fun d(i: Int): Int = 0
}
