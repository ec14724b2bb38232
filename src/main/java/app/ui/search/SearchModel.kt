package app.ui.search

import io.ktor.http.HttpMethod
import androidx.compose.ui.text.font.FontWeight

/** The search view model, under the names the search files give it. */
typealias SearchModel = codes.stable.apps.messenger.ui.search.SearchViewModel

typealias SearchViewModel = codes.stable.apps.messenger.ui.search.SearchViewModel

/** HttpMethod.Get. */
internal val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get

/** FontWeight.Bold. */
internal val FontWeight.Companion.h: FontWeight get() = FontWeight.Bold
