/*
 * Calls the view model's alert and quiet-mode settings loader from a suspending function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

suspend fun loadAlertSettingsCoroutine(model: BtoConnectionsReminderViewModel) {
    model.loadAlertAndQuietModeSettings()
}
