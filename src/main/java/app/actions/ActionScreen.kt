package app.actions

import android.app.Activity
import app.countrypicker.data.ChannelItem
import app.messages.ScreenViewModel
import com.google.gson.Gson
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Starts a chat with user [uid]: opens (or makes) the channel between the two, then hands it to [onChannel]. */
class ActionScreen(
    private val viewModel: ScreenViewModel,
    private val uid: String,
    private val onChannel: (ChannelItem) -> Unit,
    private val activity: Activity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        H2.f_2.D(viewModel) {
            val response = viewModel.repository.client.post("/messenger/channels") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("uid" to uid))
            }
            if (response.status.isSuccess()) {
                val id = Gson().fromJson(response.bodyAsText(), Map::class.java)["id"] as String
                onChannel(ChannelItem(id))
            }
        }
    }
}
