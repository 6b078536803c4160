/*
 * Renders the insert-new-sensor screen with a zero top inset. The scan, skip and
 * compatibility-check actions are empty lambdas, so triggering them does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object AlertSettingsScreenContent {

    /**
     * Shows the insert-new-sensor screen with no-op actions.
     */
    @Composable
    operator fun invoke() {
        InsertNewSensorHost.InsertNewSensorScreen(
            insets = WindowInsets(top = 0.dp),
            scanSupplier = {},
            skipSanSupplier = {},
            compatibilityCheckSupplier = {},
        )
    }
}
