/*
 * Returns a URI's host, or an empty string when it has none.
 */
package app.ui

import android.net.Uri

class DeepLinkHelper {
    companion object {
        fun hostOf(
            uri: Uri
        ): String {
            return uri.host ?: ""
        }
    }
}
