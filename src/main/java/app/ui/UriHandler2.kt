/*
 * A single shared URI callback whose body does nothing with the URI it gets.
 */
package app.ui

import android.net.Uri

object UriHandler2 : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
    }
}
