/*
 * Supplies slot content for Coil's subcompose async image: a loading indicator while loading, and
 * a primary-tinted person icon on failure. In the icon, sizeIn caps the box before fillMaxSize
 * stretches to that cap, so padding insets the glyph inside it.
 */
package app.userflow

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LoadingIndicator
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

object SubcomposeImageContent {
	/**
	 * Typed to the Loading state, so it fits only the loading slot.
	 */
	val EmptySlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
		LoadingIndicator()
	}

	// Icon limited to 200x200 dp with 16 dp padding
	val SizedSlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
		Icon(
			imageVector = Icons.Filled.Person,
			contentDescription = null,
			modifier = Modifier.sizeIn(maxWidth = 200.dp, maxHeight = 200.dp).fillMaxSize().padding(16.dp),
			tint = MaterialTheme.colorScheme.primary
		)
	}
}
