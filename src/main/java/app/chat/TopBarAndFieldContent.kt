/*
 * Small composables for a top bar, a single-line name field, a pager and a scrolling text body,
 * each taking its state from the caller instead of holding any. The buttons and the text field
 * write straight into MutableState the caller passes in, so the owner of those states reacts to
 * the changes.
 */
package app.chat

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import codes.stable.apps.messenger.ui.user.User

@Composable
fun RowScope.TopBarActions(firstState: MutableState<Boolean>, secondState: MutableState<Boolean>) {
    // Each button only ever sets its flag to true, so setting it back to false is up to whoever
    // reads it. remember keeps one lambda instance across recompositions.
    IconButton(onClick = remember {{ firstState.value = true }}) {}
    IconButton(onClick = remember {{ secondState.value = true }}) {}
}

@Composable
fun UserNameField(padding: PaddingValues, value: MutableState<String>, user: User?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every keystroke replaces value.value. The placeholder shows UserPlaceholder(user) while
        // the field is empty, and maxLines = 1 with ImeAction.Done gives a single line ending in a
        // Done key.
        OutlinedTextField(
            value = value.value,
            onValueChange = remember {{ value.value = it }},
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text("") },
            placeholder = { UserPlaceholder(user) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 1
        )
    }
}

@Composable
fun PagerContent(padding: PaddingValues, pagerState: PagerState, pages: List<*>) {
    // The page count comes from pagerState, not from pages.size, and each page index is handed to
    // PagerPage together with the whole list.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.padding(padding)
    ) { page ->
        PagerPage(pages, page)
    }
}

@Composable
fun ScrollableTextContent(padding: PaddingValues, scrollState: ScrollState, text: String) {
    // Both paddings come before verticalScroll, so they stay fixed around the scrolling area
    // instead of scrolling with the text.
    Text(
        text = text,
        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(scrollState)
    )
}
