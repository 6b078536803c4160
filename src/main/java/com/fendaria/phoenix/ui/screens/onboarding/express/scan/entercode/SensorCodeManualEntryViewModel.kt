/*
 * Holds the state of a screen where a sensor code is typed in, exposed as a StateFlow.
 * Construction seeds that state with the validator's required length and whether a G715Days
 * profile exists. Each text change stores the new text and its validity. Accepting a code starts
 * saving it, records a manual bulk-data entry, then starts three resets; nothing here waits for
 * the save to finish first.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.scan.entercode

import app.ui.ActivitySource
import app.ui.CodeEntryUiState
import app.ui.EmailEntryMethod
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ResetCorStateAction
import app.ui.ResetSensorTypeCoroutine
import app.ui.SavePendingPairingCode
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.ICodeValidator
import com.fendaria.phoenix.util.SensorConfigInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for entering a sensor code manually.
 */
@MarkerAnnotation
class SensorCodeManualEntryViewModel(
    logger: IBulkDataLogger,
    val coreSdkEventSender: ICgmCoreEventSender,
    val validator: ICodeValidator,
    val sensorTypeChecker: SensorTypeChecker,
    val sensorConfigInfo: SensorConfigInfo,
    private val sensorMismatchChecker: SensorMismatchChecker,
    val notificationInit: NotificationInit,
) : ObservableBulkDataLogger(logger) {

    /**
     * Changed only through update, which applies each change to the current value as one atomic
     * step.
     */
    val _uiState = MutableStateFlow(CodeEntryUiState())
    val uiState: StateFlow<CodeEntryUiState> = _uiState

    init {
        _uiState.update {
            // Read once at construction, so the stored validLength does not follow later changes
            // in the validator.
            val validLength = validator.manualEntryValidLength
            it.copy(
                hasG715DaysProfile = sensorTypeChecker.hasG715DaysSensorProfile(),
                validLength = validLength
            )
        }
    }

    /**
     * Saves the scanned sensor code, logs it and resets the sensor state.
     */
    fun onScanValidSensorCode(sensorCode: String) {
        savePairingCode(sensorCode)
        logBulkData(sensorCode)

        resetSensorType()
        resetCorCheck()
        resetSensorMismatch()
    }

    /**
     * Updates the sensor code as user is typing in.
     */
    fun onSensorCodeChange(sensorCode: String) {
        // Code and isValid change in one update, so observers never see a code paired with the
        // validity of a different string.
        _uiState.update {
            it.copy(
                code = sensorCode,
                isValid = validator.isManualEntryValid(sensorCode)
            )
        }
    }

    /**
     * The raw sensor code is passed as the logged value, tagged as a manual TransmitterId entry
     * from the Transmitter source.
     */
    private fun logBulkData(sensorCode: String) {
        bulkDataLogger.dataEntry(
            ActivitySource.Transmitter,
            EmailEntryMethod.Manual,
            EmailEntryMethod.TransmitterId,
            sensorCode
        )
    }

    /**
     * Runs directly on the calling thread, unlike the other two resets, which go through
     * launchCoroutine.
     */
    private fun resetSensorMismatch() {
        sensorMismatchChecker.resetSensorMismatch()
    }

    private fun resetSensorType() {
        launchCoroutine(ResetSensorTypeCoroutine(this))
    }

    private fun resetCorCheck() {
        launchCoroutine(ResetCorStateAction(this))
    }

    private fun savePairingCode(sensorCode: String) {
        // Only the save uses the looper variant of the launch helper.
        launchCoroutineWithLooper(SavePendingPairingCode(this, sensorCode))
    }
}
