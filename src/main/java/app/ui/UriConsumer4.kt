/*
 * Accepts a Uri and does nothing with it, for callers that need a handler.
 */
package app.ui

import android.net.Uri

object UriConsumer4 : (Uri) -> Unit {
    override fun invoke(p1: Uri) {
        // Ignore uri
    }
}
