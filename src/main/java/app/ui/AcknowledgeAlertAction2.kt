/*
 * Acknowledges the alert on the current screen, then navigates to its next screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoViewModel

suspend fun AlertsInfoViewModel.AcknowledgeAlertAction2() {
    acknowledgeAlertForScreen()
    navigateTo(nextScreen)
}
