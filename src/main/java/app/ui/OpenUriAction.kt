/*
 * Opens the uri that currentLinkState extracts from the state, read at invocation rather than
 * construction.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler

class OpenUriAction(private val handler: UriHandler, private val uriState: State<*>) : () -> Unit {
    override fun invoke() {
        handler.openUri(currentLinkState(uriState).uri)
    }
}
