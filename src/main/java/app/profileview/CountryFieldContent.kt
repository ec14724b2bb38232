package app.profileview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.profile.ui.CountryFieldLambda

private val field: @Composable (CountryFieldLambda) -> Unit = { it(null) }

/** A button's content slot that draws CountryFieldLambda [variant] (2: the chosen country or "choose country"). */
class CountryFieldContent(private val state: MutableState<*>, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (field as ComposableLambda)(CountryFieldLambda(state, variant), (composer as V.m_2).composer, 0)
        return t8.D_2.a
    }
}
