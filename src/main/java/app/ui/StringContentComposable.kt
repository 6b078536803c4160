/*
 * A composable block that renders the stored text through HtmlView, filling all the space its
 * parent allows.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StringContentComposable(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HtmlView(
            modifier = Modifier.fillMaxSize(),
            content = text,
        )
    }
}
