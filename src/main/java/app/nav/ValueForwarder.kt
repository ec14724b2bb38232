package app.nav

import android.net.Uri

/**
 * Passes the received value on to [delegate]. For [KIND_PHOTO_EDIT] the value is a Uri
 * and a null Uri is not passed on; the other kinds pass a String.
 */
class ValueForwarder(
    private val kind: Int,
    private val delegate: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value that is not a String throws ClassCastException here and in the default
            // branch.
            KIND_ONBOARDING -> delegate.invoke(value as String)
            KIND_PHOTO_EDIT -> {
                // A null Uri is dropped, so for this kind the delegate never receives null.
                val uri = value as Uri?
                if (uri != null) delegate.invoke(uri)
            }
            else -> delegate.invoke(value as String)
        }
    }

    companion object {
        const val KIND_ONBOARDING = 0
        const val KIND_PHOTO_EDIT = 1
    }
}
