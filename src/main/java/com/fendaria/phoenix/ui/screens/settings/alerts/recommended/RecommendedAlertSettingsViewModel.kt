/*
 * Drives the warning shown when recommended alerts are turned off, with the constructor's warnings
 * code choosing the body text and which warning rows appear. The same code later picks the
 * snackbar text after the user chooses to change settings. That path launches a coroutine built
 * from this view model and posts a snackbar message. The dialog closes through dismissDialog,
 * either directly on "turn on later" or once the view reports the snackbar as shown.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.recommended

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.RecommendedAlertsFixer
import app.ui.ResourceIds106
import app.ui.ResourceIds79
import app.ui.SnackbarMessage
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.RecommendedSettingsChecker

@MarkerAnnotation
class RecommendedAlertSettingsViewModel(
    val recommendedSettingsChecker: RecommendedSettingsChecker,
    val warnings: Int,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Starts as the both-alerts body, but init overwrites it in every branch, so the constructor's
     * warnings code is what the screen shows.
     */
    private val _disabledAlertsResId = MutableLiveData(ResourceIds79.recommended_alert_settings_warning_both_body)
    val disabledAlertsResId: LiveData<Int> = _disabledAlertsResId

    private val _showSignalLossWarning = MutableLiveData<Boolean>()
    val showSignalLossWarning: LiveData<Boolean> = _showSignalLossWarning

    private val _showBriefSensorIssueWarning = MutableLiveData<Boolean>()
    val showBriefSensorIssueWarning: LiveData<Boolean> = _showBriefSensorIssueWarning

    val _showSnackbar = MutableLiveData<SnackbarMessage>()
    val showSnackbar: LiveData<SnackbarMessage> = _showSnackbar

    /**
     * Starts false and is only ever set to true, by either dismissal path.
     */
    val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    init {
        // 1: only the brief sensor issue alert is off, 2: only the signal loss alert is off, else both
        when (warnings) {
            // Any code other than 1 or 2, such as 0 or 3, falls through to the both-alerts branch
            // below.
            1 -> {
                _disabledAlertsResId.value = ResourceIds79.recommended_alert_settings_warning_brief_sensor_session_body
                _showBriefSensorIssueWarning.value = true
                _showSignalLossWarning.value = false
            }
            2 -> {
                _disabledAlertsResId.value = ResourceIds79.recommended_alert_settings_warning_signal_loss_body
                _showSignalLossWarning.value = true
                _showBriefSensorIssueWarning.value = false
            }
            else -> {
                _disabledAlertsResId.value = ResourceIds79.recommended_alert_settings_warning_both_body
                _showSignalLossWarning.value = true
                _showBriefSensorIssueWarning.value = true
            }
        }
    }

    fun onChangeAlertSettingsClicked(view: View, controller: NavController) {
        logNavId(view, controller)
        // The snackbar text below reuses the init mapping, so warnings of 2 pairs the signal loss
        // body with the signal loss snackbar.
        launchCoroutine(RecommendedAlertsFixer(this))

        val message = when (warnings) {
            1 -> ResourceIds79.recommended_alert_settings_warning_snackbar_message_brief_sensor
            2 -> ResourceIds79.recommended_alert_settings_warning_snackbar_message_signal_loss
            else -> ResourceIds79.recommended_alert_settings_warning_snackbar_message_both
        }

        // postValue hands the message to the main thread asynchronously, so observers see it
        // later, not during this call.
        _showSnackbar.postValue(SnackbarMessage(message, ResourceIds106.snackbar_icon))
    }

    fun onTurnOnLaterClicked(view: View, controller: NavController) {
        logNavId(view, controller)
        // Set synchronously here, because this path shows no snackbar to wait for.
        _dismissDialog.value = true
    }

    fun snackbarShown() {
        // Called after the snackbar appears, so the change-settings path closes the dialog only
        // after the message is on screen.
        _dismissDialog.postValue(true)
    }
}
