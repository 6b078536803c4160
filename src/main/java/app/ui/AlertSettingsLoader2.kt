/*
 * Reads the user's alert settings from the model's repository, stores them on the model, and
 * pushes the high and low thresholds, their progress values and both enabled flags into the model
 * before calling notifyChange.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class AlertSettingsLoader2(private val model:AlertSettingsThresholdViewModel){

    /**
     * Loads the stored alert settings into the model's LiveData for the UI.
     */
    suspend fun load() {
        model.settings = model.repo.readUserAlertSettings()
        model._highMgdl.postValue(model.settings.highAlertSetting.threshold)
        model._highThresholdProgress =
            AlertSettingsThresholdViewModel.progressFor(model.settings.highAlertSetting.threshold)
        model._lowMgdl.postValue(model.settings.lowAlertSetting.threshold)
        model._lowThresholdProgress =
            AlertSettingsThresholdViewModel.lowProgressFor(model.settings.lowAlertSetting.threshold)
        val highEnabled = model.settings.highAlertSetting.isEnabled
        val lowEnabled = model.settings.lowAlertSetting.isEnabled

        // Set before the low enabled flag is posted, so it is already in place when observers of
        // _lowAlertEnabled receive the value.
        model.isLowAlertBeingInitializedToTrue = lowEnabled
        model._lowAlertEnabled.postValue(lowEnabled)
        model._highAlertEnabled.postValue(highEnabled)

        model.notifyChange()
    }
}
