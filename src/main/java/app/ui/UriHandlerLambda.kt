package app.ui

import android.net.Uri

object UriHandlerLambda : (Uri) -> Unit {
    // Accepts any URI and does nothing with it.
    override fun invoke(uri: Uri) {
    }
}
