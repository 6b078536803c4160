/*
 * Suspending extension that saves the urgent-low-soon settings by calling saveSettings with false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

suspend fun UrgentLowSoonSettingsViewModel.saveUrgentLowSoonSettings() {
	this.saveSettings(false)
}
