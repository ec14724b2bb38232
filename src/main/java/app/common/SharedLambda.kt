package app.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavOptionsBuilder
import app.navigation.Destination

/** The navigation cases of app.explore.SelectorLambda (3 to 6). */
class SharedLambda(private val type_check: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (type_check) {
            3 -> {
                (p0 as NavOptionsBuilder).popUpTo(Destination.popUpTarget.route)
                return Unit
            }
            4 -> return (p0 as Int)
            5 -> return EnterTransition.None
            else -> return ExitTransition.None
        }
    }
}
