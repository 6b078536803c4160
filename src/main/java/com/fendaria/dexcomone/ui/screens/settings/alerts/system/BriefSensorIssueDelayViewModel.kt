/*
 * Backs a picker dialog for the brief sensor issue alert delay. On creation it reads the user
 * alert settings in a coroutine and turns the stored delay minutes into a picker index. Each
 * picker change is logged, rechecks whether Save should be enabled and notifies data binding.
 * Saving writes the chosen minutes and a timestamp back through the repository, while LiveData
 * flags report progress and tell the view to dismiss.
 */
package com.fendaria.dexcomone.ui.screens.settings.alerts.system

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper

import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName

@InjectableViewModel
class BriefSensorIssueDelayViewModel(
    private val repo: UserAlertsRepository,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    logger: IBulkDataLogger
): ObservableBulkDataLogger(logger)
{
    /**
     * Set only by the init coroutine, and saveSettings reads it, so a save that runs before that
     * read finishes fails with an uninitialized lateinit exception.
     */
    private lateinit var alertSettings: AlertSettingsPersistence
    var profileType: AlertProfileType? = null
    /**
     * Starts at the last option, index 8 of the nine choices, which is 60 minutes and matches the
     * default of _currentDelay.
     */
    private var _delayModalIndex: Int = validModalStrings.size - 1
    private var _saveButtonEnabled = MutableLiveData(false)
    var _saveSettingsInProgress = MutableLiveData(false)
    var _dismissDialog = MutableLiveData(false)
    /**
     * Delay as stored when loaded; the Save button state is worked out by comparing against it.
     */
    private var _currentDelay = 60

    init {
        // Loads the stored settings and selects the stored delay in the picker
        launchCoroutine {
            alertSettings = repo.readUserAlertSettings()
            _currentDelay = alertSettings.briefSensorIssueAlertSetting.delayMinutes
            _delayModalIndex = getModalIndex(_currentDelay)
        }
    }

    val saveButtonEnabled = _saveButtonEnabled as LiveData<Boolean>
    val saveSettingsInProgress = _saveSettingsInProgress as LiveData<Boolean>
    val dismissDialog = _dismissDialog as LiveData<Boolean>

    @Bindable
    fun getDelayModalIndex() = _delayModalIndex

    fun setDelayModalIndex(newValue: Int) {
        if (newValue != _delayModalIndex) {
            _delayModalIndex = newValue
            // Logs the minutes rather than the index, so index 3 is logged as 35.
            bulkDataLogger.uiControlPress(ButtonAction.TimePicker, ScreenName.ForMoreThan, getDelay(getDelayModalIndex()).toString())
            updateSaveButton()
            // Data binding id of the delay modal index
            notifyPropertyChanged(9)
        }
    }

    private fun getDelay(index: Int) = (index * MODAL_MINUTES_STEP) + MODAL_MINUTES_MIN

    /**
     * Inverse of getDelay using integer division, so 45 gives index 5 and an off-grid 47 also
     * gives 5.
     */
    private fun getModalIndex(delay: Int) = (delay - MODAL_MINUTES_MIN) / MODAL_MINUTES_STEP

    /**
     * Compares picker positions rather than minutes, so Save turns off again when the selection
     * returns to the stored value.
     */
    private fun hasDelayChanged() = _delayModalIndex != getModalIndex(_currentDelay)

    suspend fun saveSettings() {
        alertSettings.briefSensorIssueAlertSetting.delayMinutes = getDelay(getDelayModalIndex())
        alertSettings.briefSensorIssueAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        repo.setUserAlertSettings(alertSettings)
    }

    fun onCancelClicked() {
        _dismissDialog.postValue(true)
    }

    fun onSaveClicked() {
        bulkDataLogger.buttonPress(ScreenName.ForMoreThan, ButtonAction.Save)
        // Raised before the coroutine starts and lowered only after the repository write
        // completes, after which the dialog is told to close.
        _saveSettingsInProgress.postValue(true)
        launchCoroutine {
            saveSettings()
            _saveSettingsInProgress.postValue(false)
            _dismissDialog.postValue(true)
        }
    }

    fun updateSaveButton() {
        _saveButtonEnabled.postValue(hasDelayChanged())
        // notifyChange refreshes every bound property, not only the delay index.
        notifyChange()
    }

    companion object {
        const val MODAL_MINUTES_MIN = 20
        const val MODAL_MINUTES_STEP = 5
        const val MODAL_MINUTES_MAX = 60

        /**
         * Yields 20, 25 and so on up to 60, nine options whose positions are the picker indices.
         */
        val modalOptions = MODAL_MINUTES_MIN..MODAL_MINUTES_MAX step MODAL_MINUTES_STEP
        val validModalStrings = modalOptions.map{ it.toString() }.toTypedArray()
    }

}
