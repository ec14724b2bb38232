/*
 * Wraps LazyColumn and a centred progress indicator for code that passes its composer itself, and
 * adds two small helpers for sp units and for reading text. Each composable call puts its
 * arguments into a private composable lambda and invokes it as a ComposableLambda with the
 * caller's composer and a changed value of 0. LazyColumn content is an untyped function that
 * receives a ListBuilder around the column's LazyListScope.
 */
package lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.Reader

/**
 * Null arguments fall back here: the empty Modifier, a remembered state and zero padding. Because
 * the fallback state is remembered inside the lambda, a null state still keeps the scroll position
 * across recompositions.
 */
private val lazyColumn: @Composable (Modifier?, LazyListState?, PaddingValues?, Boolean, LazyListScope.() -> Unit) -> Unit =
    { modifier, state, contentPadding, reverseLayout, content ->
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout, content = content,
        )
    }

/**
 * Fills all the available space and centres the indicator in it.
 */
private val progress: @Composable () -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * Only modifier, state, contentPadding, reverseLayout and content reach LazyColumn. A
 * contentPadding that is not a PaddingValues or null throws ClassCastException. readText reads the
 * reader to its end and does not close it.
 */
object LazyLists {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, content); a null one and the rest keep their defaults. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: V.m_2, changed: Int, defaults: Int,
    ) {
        (lazyColumn as ComposableLambda)(
            modifier, state, contentPadding as PaddingValues?, reverseLayout,
            { scope: LazyListScope -> (content as (Any?) -> Any?)(lazylist.ListBuilder(scope)) }, composer.composer, 0
        )
    }

    /** 16.sp and the like. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** Reader.readText(). */
    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    /** A progress indicator in the middle of the screen. */
    @JvmStatic
    fun centeredProgress(composer: V.m_2, changed: Int) {
        (progress as ComposableLambda)(composer.composer, 0)
    }
}
