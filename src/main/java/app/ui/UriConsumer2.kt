package app.ui

import android.net.Uri

/**
 * Accepts a [Uri] and does nothing with it.
 */
val UriConsumer: (Uri) -> Unit = {}
