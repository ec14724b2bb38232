package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import codes.stable.apps.messenger.ui.user.User

/** The name field's placeholder: the user's current name. */
@Composable
fun UserPlaceholder(user: User?) = Text(user?.name().orEmpty())

/** One pager page: the text of item [page] of [pages]. */
@Composable
fun PagerPage(pages: List<*>, page: Int) = Text(pages.getOrNull(page)?.toString().orEmpty())
