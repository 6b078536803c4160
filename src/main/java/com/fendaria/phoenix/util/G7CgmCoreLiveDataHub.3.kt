/*
 * Derives UI-facing CGM state from the system service's transmitter state and sensor readings,
 * using the time provider's clock. Most private members pass an operation code and their arguments
 * to dispatch and cast the result to the declared type. The members with bodies read systemService
 * directly: in-session readings are filtered by algorithm state, a 24-hour window is anchored on
 * the current date, and calibration status comes from the paired transmitter's pending commands
 * plus the latest command results. isCalibrationPending also starts follow-up coroutines on
 * appScope, which run independently of the value it returns.
 */
package com.fendaria.phoenix.util

import app.ui.CalibrationCompletedCoroutine
import app.ui.CalibrationNotUsedCoroutine
import app.ui.DateRange2
import app.ui.GlucoseReading
import app.ui.ManualStopReasonEnum
import app.ui.MarkerAnnotation
import app.ui.UiStateBase
import app.ui.minusDuration
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.getTxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UserCommandType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.getPendingUserCommands
import com.fendaria.cgmfoundation.systemstate.txsessionstate.isCalibrationPending
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

// Members that only forward an operation code run through the shared member dispatcher.
@MarkerAnnotation
class G7CgmCoreLiveDataHub(
    val appScope: CoroutineScope,
    val timeProvider: IFendariaTimeProvider,
    val systemService: ICgmSystemService,
) : CgmCoreLiveDataHub() {

    /**
     * Non-null casts such as as Long throw if dispatch yields null or another type, while the
     * nullable casts used elsewhere let null through.
     */
    private fun calculateSensorDays(range: DateRange2): Long =
        dispatch(12346, range) as Long

    private fun checkCalibrationPending(txState: TxState): CalibrationState? =
        dispatch(979781, txState) as CalibrationState?

    private fun convertStringToBoolean(value: String): Boolean =
        dispatch(1102242, value) as Boolean

    /**
     * All three state inputs go to dispatch in one call, so any precedence among Bluetooth,
     * transmitter and time-loss state is decided there, not in this class.
     */
    private fun convertToDisplayState(
        bleState: BleState,
        txState: TxState,
        timeLossState: TimeLossState,
    ): UiStateBase? =
        dispatch(820585, bleState, txState, timeLossState) as UiStateBase?

    private fun getBluetoothUnavailableDisplayState(unavailable: BleState.Unavailable): UiStateBase? =
        dispatch(1175721, unavailable) as UiStateBase?

    private fun getDisplayStateForTxInSession(inSessionState: TxInSessionState): UiStateBase? =
        dispatch(245026, inSessionState) as UiStateBase?

    private fun getDisplayStateForTxOutOfSession(outOfSession: TxSessionState.OutOfSession): UiStateBase? =
        dispatch(61337, outOfSession) as UiStateBase?

    private fun getDisplayStateForTxPairing(pairing: TxState.Pairing): UiStateBase? =
        dispatch(685884, pairing) as UiStateBase?

    private fun getDisplayStateIfTimeLossDetected(timeLossState: TimeLossState): UiStateBase? =
        dispatch(269522, timeLossState) as UiStateBase?

    private fun getElapsedTxPairingTimeInMillis(pairing: TxState.Pairing): Long =
        dispatch(1151235, pairing) as Long

    /**
     * Both bounds are converted to epoch milliseconds with Date.time before the query.
     */
    private fun getInSessionGlucoseReadings(from: Date, to: Date): List<SensorReading> =
        when (val sensorReadings = systemService.getSensorReadings(from.time, to.time)) {
            is Result.Success -> sensorReadings.value.filter {
                // Only readings whose algorithm state is InSession are kept. A failed query gives
                // an empty list, so callers cannot tell a failure from a range with no readings.
                it.algorithmState is TxAlgorithmState.InSession
            }
            is Result.Failure -> emptyList()
        }

    private fun getLatest24HoursGlucoseReadings(): List<GlucoseReading> {
        // The clock is read once, so both ends of the window come from the same instant.
        val currentDate = timeProvider.currentDate
        return getGlucoseReadings(minusDuration(currentDate, 24L, TimeUnit.HOURS), currentDate)
    }

    private fun getWarmupTimeLeftInMinutes(txState: TxState): Long? =
        dispatch(1138992, txState) as Long?

    fun isCalibrationPending(userCommandResults: List<UserCommandResult>?): CalibrationState {
        // Only the first Calibrate result counts. A null list or a list with no Calibrate entry
        // leaves calibrationResult null.
        val calibrationResult = userCommandResults?.firstOrNull { it.type == UserCommandType.Calibrate }
        // The transmitter state is read fresh from the local system state on every call, not
        // cached.
        val txState = systemService.localSystemState.getTxState()
        if (txState is TxState.Paired) {
            val pendingUserCommands = txState.txSessionState.getPendingUserCommands()
            // A pending calibration takes precedence over any command result, so an accepted
            // result still reports IN_PROGRESS while a calibration is queued. The == true check
            // treats a null pending list as not pending.
            if (pendingUserCommands?.isCalibrationPending() == true) {
                return CalibrationState.IN_PROGRESS
            }
            return when {
                calibrationResult == null -> CalibrationState.NONE
                calibrationResult.accepted -> {
                    // launch does not wait, so COMPLETED is returned at once. Every call that sees
                    // an accepted result launches another coroutine, so repeated calls repeat the
                    // side effect.
                    appScope.launch(block = CalibrationCompletedCoroutine(this, null))
                    CalibrationState.COMPLETED
                }
                else -> {
                    // This is the same non-waiting launch as the accepted branch, taken when a
                    // Calibrate result exists but was not accepted.
                    appScope.launch(block = CalibrationNotUsedCoroutine(this, null))
                    CalibrationState.NOT_USED
                }
            }
        }
        // Any transmitter state other than Paired reports IN_PROGRESS without looking at the
        // command results.
        return CalibrationState.IN_PROGRESS
    }

    private fun isPairingResultSuccessful(error: InitiatePairingError, first: String, second: String): Boolean =
        dispatch(477710, error, first, second) as Boolean

    /**
     * These members take a Continuation and return Any?, following Kotlin's coroutine calling
     * convention, so the value is either the result or a suspension marker. Callers must handle
     * both.
     */
    private fun latestPhoneWarmupMinutes(continuation: Continuation<in Long>): Any? =
        dispatch(600171, continuation)

    private fun scheduleHeartbeatAlarm(continuation: Continuation<in Unit>): Any? =
        dispatch(832847, continuation)

    /**
     * The no-argument forwarders discard whatever dispatch returns.
     */
    private fun sendExpressOnboardingStatusToWatch() {
        dispatch(1004292)
    }

    private fun sendPhoneSnapshotToWatch(continuation: Continuation<in Unit>): Any? =
        dispatch(918571, continuation)

    private fun sendWarmupSnapshotTick(continuation: Continuation<in Unit>): Any? =
        dispatch(269534, continuation)

    /**
     * The operational state is forwarded unchanged. This class applies no filtering to it before
     * dispatch.
     */
    private fun setUpInSessionLiveData(operationalState: OperationalState) {
        dispatch(673653, operationalState)
    }

    private fun setupAppOnForegroundObserver() {
        dispatch(416488)
    }

    private fun setupBtoTxInSession(txState: TxState) {
        dispatch(122585, txState)
    }

    private fun setupDisplayStateFlow(txState: TxState) {
        dispatch(1139004, txState)
    }

    private fun setupPairingCompleteFlow() {
        dispatch(36865)
    }

    private fun setupUOM() {
        dispatch(306278)
    }

    private fun subscribeAlertSettingsFlow() {
        dispatch(428742)
    }

    private fun subscribeAuthStatus() {
        dispatch(428743)
    }

    private fun subscribeBleState() {
        dispatch(955322)
    }

    private fun subscribeEventsDataService() {
        dispatch(943077)
    }

    private fun subscribeForTxSw() {
        dispatch(404254)
    }

    private fun subscribeLocalSystemState() {
        dispatch(1126769)
    }

    private fun subscribePhoneConflictEvents() {
        dispatch(771636)
    }

    private fun subscribeSensorTypeFlow() {
        dispatch(281797)
    }

    private fun subscribeToAppCoreEvents() {
        dispatch(1102280)
    }

    /**
     * This returns null whenever dispatch yields null, so callers must handle a missing reason.
     */
    private fun toManualStopReason(reason: ManualStopReasonEnum): ManualStopReason? =
        dispatch(906345, reason) as ManualStopReason?

    private fun updateEventList(txState: TxState): Job? =
        dispatch(142, txState) as Job?

    private fun updateNullWearableInfo() {
        dispatch(587951)
    }

    /**
     * The in-session state goes to dispatch unchanged, and this member returns nothing to the
     * caller.
     */
    private fun updateWearableInfoFromInSessionAndInWarmUpSensorState(inSessionState: TxInSessionState) {
        dispatch(144, inSessionState)
    }
}
