/*
 * Composable content that shows an alert with a close button and no CGM misalignment icon, using
 * AlertContent's UI state and NoOpUnitLambda3 on dismiss.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda10 {
    @Composable
    operator fun invoke() {
        // Show an alert
        ActionBarHost.showAlert(
            showCloseButton = true,
            showCgmMisalignmentIcon = false,
            content = AlertContent.buildUiState(),
            onDismiss = NoOpUnitLambda3
        )
    }
}
