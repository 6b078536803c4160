/*
 * Accepts a Uri and does nothing: a no-op (Uri) -> Unit function.
 */
package app.ui

import android.net.Uri

object UriNonNullCheck : Function1<Uri, Unit> {
    override fun invoke(p1: Uri): Unit {}
}
