/*
 * Loads stored alert settings into the view model, derives the current brief-sensor-issue delay
 * and its modal index, then calls notifyChange.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel

internal suspend fun BriefSensorIssueDelayViewModel.loadAlertSettings() {
        // Falls back to the default user settings when profileType is null or the profile read
        // returns null.
        val alertSettingsPersistence = profileType?.let { repo.readUserAlertSettingsByProfileType(it) } ?: repo.readUserAlertSettings()
        alertSettings = alertSettingsPersistence

        _currentDelay = alertSettings.briefSensorIssueAlertSetting.delayMinutes
        // Computed after the delay, so it reflects the loaded value.
        _delayModalIndex = getModalIndex(_currentDelay)

        notifyChange()
    }
