/*
 * Renders the termination screen, building a new supplier and mapper on each composition.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewScreen {
    @Composable
    operator fun invoke() {
        TerminationScreen(ResultSupplier(), ResultMapper5())
    }
}
