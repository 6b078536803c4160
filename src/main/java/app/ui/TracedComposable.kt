/*
 * Wraps a composable lambda so that invoking the wrapper during composition runs it.
 */
package app.ui

import androidx.compose.runtime.Composable

class TracedComposable (
    private val content:@Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
