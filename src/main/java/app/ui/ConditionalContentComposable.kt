/*
 * Forwards the stored content lambda and enabled flag to showModalSheet each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ConditionalContentComposable(private val content: () -> Unit, private val enabled: Boolean) {
    @Composable
    operator fun invoke() {
        showModalSheet(content, enabled)
    }
}
