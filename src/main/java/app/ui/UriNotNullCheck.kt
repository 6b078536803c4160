package app.ui

import android.net.Uri

object UriNotNullCheck : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // Intentionally does nothing
    }
}
