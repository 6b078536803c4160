/*
 * Singleton whose composable invoke has an empty body and so emits no UI.
 */
package app.ui

import androidx.compose.runtime.Composable

object PlaceholderComposable2 {
    @Composable
    operator fun invoke() {
        // Renders nothing.
    }
}
