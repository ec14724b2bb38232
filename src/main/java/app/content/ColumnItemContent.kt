package app.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list's last item: room for the navigation bar. */
val ColumnItemContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.navigationBarsPadding()) }
