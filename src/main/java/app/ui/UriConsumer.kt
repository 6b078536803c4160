/*
 * A Uri callback that ignores its argument and does nothing.
 */
package app.ui

import android.net.Uri

@MarkerAnnotation
object UriConsumer : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {}

}
