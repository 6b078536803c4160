/*
 * Composable object whose invoke emits nothing, serving as empty content.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object `Empty$ContentLambda` {
    @Composable
    operator fun invoke() {
    }
}
