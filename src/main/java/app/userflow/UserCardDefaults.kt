package app.userflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.profile.ui.FlowChipsLambda
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** The user card's slots, from the screen's composable singletons. */
@Suppress("UNCHECKED_CAST")
object UserCardDefaults {
    val ImageLoading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = slot(UserComposables.userItemLambda)
    val ImageError: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = slot(UserComposables.emptyStateLambda)
    val PrimaryActionIcon = UserComposables.searchBarLambda as @Composable () -> Unit
    val DeleteIcon = UserComposables.errorLambda as @Composable () -> Unit

    // A d0.a_2 takes any arity, but a checked cast to a function type reads it as its first one.
    private fun <T> slot(lambda: d0.a_2): T = lambda as T
}

/** One chip per tag; a tap hands the tag to [onClick]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FlowChips(tags: List<String?>, onClick: (String) -> Unit) {
    FlowChipsLambda(tags, onClick as (Any?) -> Unit, 0)(null, V.q_2(currentComposer), 0)
}
