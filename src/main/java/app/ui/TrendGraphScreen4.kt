/*
 * Shows TrendSettingsScreen.Content with alert UI state from AlertContent, passing
 * NoOpBooleanHandler3 for switch changes.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphScreen4 {

    @Composable
    operator fun invoke() {
        TrendSettingsScreen.Content(
            uiState = AlertContent.buildUiState(),
            onAlertSwitchChanged = NoOpBooleanHandler3
        )
    }
}
