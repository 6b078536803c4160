/*
 * Composable lambda that only renders PreviewEventSummary, passing no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentRecomposeLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewEventSummary()
    }
}
