package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The picker's contract: GetContent, its input the MIME type, its result the picked Uri. */
class W_2(kind: Int) : ActivityResultContract<String, Uri?>() {
    private val contract = ActivityResultContracts.GetContent()
    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}
