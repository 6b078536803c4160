/*
 * Once saving finishes, clears the in-progress flag and then requests dismissal; if saving throws,
 * neither value is posted.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.settings.alerts.system.BriefSensorIssueDelayViewModel

suspend fun saveSettingsAndDismiss(model: BriefSensorIssueDelayViewModel) {
    model.saveSettings()
    model._saveSettingsInProgress.postValue(false)
    model._dismissDialog.postValue(true)
}
