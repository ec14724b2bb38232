package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The parts of a placeholder row: gray bars for the texts and a gray disc for the avatar. */
object ChatScreenSingletons {
    val itemHeadline: @Composable () -> Unit = { Box(Modifier.width(120.dp).height(14.dp).background(Color.LightGray)) }
    val itemSupporting: @Composable () -> Unit = { Box(Modifier.width(200.dp).height(12.dp).background(Color.LightGray)) }
    val itemLeading: @Composable () -> Unit = { Box(Modifier.size(36.dp).background(Color.LightGray, CircleShape)) }
}
