/*
 * Fills a list builder with four entries in a fixed order, each carrying the same titleStyle and
 * subtitleStyle. The entries are a SearchResultContent bound to countryState, a CardContentLambda
 * with the activity and searchQuery, a CardButtonLambda with onDismiss, and a DialogContentLambda
 * with the coroutine scope, notificationLauncher and activity. The constructor only stores the
 * captured values, and each call to invoke builds new wrappers from them and hands each one to
 * addItem.
 */
package app.countrypicker2

import kotlinx.coroutines.CoroutineScope
import uitext.PackedTextStyle
import androidx.compose.runtime.MutableState
import android.app.Activity

class CountryListBuilder(
    @JvmField val countryState: MutableState<*>,
    @JvmField val titleStyle: PackedTextStyle,
    @JvmField val subtitleStyle: PackedTextStyle,
    @JvmField val activity: Activity,
    @JvmField val searchQuery: MutableState<*>,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val coroutineContext: CoroutineScope,
    @JvmField val notificationLauncher: Lazy<Any?>
) : (lazylist.ListBuilder) -> t8.D_2 {

    override fun invoke(lazyListScope: lazylist.ListBuilder): t8.D_2 {
        val countryState = countryState
        val titleStyle = titleStyle
        val subtitleStyle = subtitleStyle
        // Kind 1 sends SearchResultContent down its card branch, and that card nests a kind-0
        // clickable list item bound to countryState.
        lazylist.ListBuilder.addItem(
            lazyListScope,
            null,
            d0.a_2(-994443269, SearchResultContent(countryState, titleStyle, subtitleStyle, 1), true),
            3
        )
        val searchQuery = searchQuery
        val activity = activity
        lazylist.ListBuilder.addItem(
            lazyListScope,
            null,
            d0.a_2(-1221251022, CardContentLambda(activity, titleStyle, subtitleStyle, searchQuery, 1), true),
            3
        )
        val onDismiss = onDismiss
        lazylist.ListBuilder.addItem(
            lazyListScope,
            null,
            d0.a_2(-1051999437, CardButtonLambda(onDismiss, titleStyle, subtitleStyle, 1), true),
            3
        )
        val coroutineContext = coroutineContext
        val notificationLauncher = notificationLauncher
        lazylist.ListBuilder.addItem(
            lazyListScope,
            null,
            d0.a_2(
                -882747852,
                DialogContentLambda(coroutineContext, notificationLauncher, activity, titleStyle, subtitleStyle, 1),
                true
            ),
            3
        )
        return t8.D_2.a
    }
}
