/*
 * Bundles a state and six callbacks so they can be passed around as one composable lambda that
 * renders ScreenContent with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ScreenContentLambda57(
    private val state: State<*>,
    private val onBack: () -> Any?,
    private val onNavigate: (Any?) -> Any?,
    private val onSelect: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val onRetry: () -> Any?,
    private val onClose: () -> Any?
) {
    @Composable
    operator fun invoke() {
        // Arguments are forwarded in constructor order.
        ArrayAllocator.ScreenContent(state, onBack, onNavigate, onSelect, onAction, onRetry, onClose)
    }
}
