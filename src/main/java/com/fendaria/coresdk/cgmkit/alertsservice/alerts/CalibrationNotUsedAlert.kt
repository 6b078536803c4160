/*
 * Decides when the calibration-not-used alert turns on and off, based on the current CGM system
 * state. Activation looks for a calibrate command result that was not accepted in a paired,
 * operational transmitter state, and reports that result's process time. Deactivation fires once
 * the transmitter is no longer operational and paired, or once its session is out of session. Both
 * paths first run the shared timestamp check, which keeps the last seen calibration time in the
 * TimestampDelegate so a calibration already seen does not activate the alert again.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.commandResults
import com.fendaria.cgmfoundation.systemstate.txsessionstate.calibrateResult
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import java.util.Date

/**
 * The defaults give a fresh inactive alert; copy rebuilds an instance from these same four values.
 */
class CalibrationNotUsedAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
    uuid: String = "",
    lifetimeAlertCount: Int = 0,
    changeType: ChangeType = ChangeType.NoChange
) : Alert() {
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.CalibrationNotUsed
    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    /**
     * Moves the constructor values into the base-class properties.
     */
    init {
        this.uuid = uuid
        this.lifetimeAlertCount = lifetimeAlertCount
        this.changeType = changeType
    }

    /**
     * Returns true only when a calibrate result exists and its process time equals the epoch time
     * already stored in the delegate. In every case it leaves the delegate holding the newest
     * time. For example, with 5000 stored and a process time of 5000 it returns true; a process
     * time of 7000 returns false and stores 7000, so the next call with 7000 returns true.
     */
    private fun checkCalibrationNotUsedTimestamp(
        cgmSystemState: CgmSystemState,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        val processTime: CalculatedTime? = (
            cgmSystemState
                .txState
                ?.txSessionState
                ?.commandResults
                ?.calibrateResult
            )?.processTime
        var isCGMSystemStateAlive = false
        // Remembers the calibration time so that the same calibration does not activate the alert twice
        if (processTime == null) {
            // With no calibration, the delegate takes the transmitter state's timestamp, or null
            // when there is no tx state. A later calibration is then compared against that value
            // rather than against an older calibration time.
            val rcvTimeStamp = cgmSystemState.txState?.timestamp

            timestampDelegate.getCalibrationNotUsedTimeStamp = rcvTimeStamp?.epochTime
        } else {
            val calibrationNotUsedAlertTS = timestampDelegate
                .getCalibrationNotUsedTimeStamp

            isCGMSystemStateAlive = calibrationNotUsedAlertTS == processTime.epochTime

            timestampDelegate
                .getCalibrationNotUsedTimeStamp = processTime.epochTime
        }
        return isCGMSystemStateAlive
    }

    override fun copy(
        uuid: String,
        lifetimeAlertCount: Int,
        changeType: ChangeType,
        currentStatus: AlertStatus
    ): Alert {
        return CalibrationNotUsedAlert(currentStatus, uuid, lifetimeAlertCount, changeType)
    }

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        // Runs before the calibrate lookup below. The first evaluation that sees a calibration
        // stores its time, and any later evaluation of that same calibration returns Negative.
        val isDuplicate = checkCalibrationNotUsedTimestamp(
            internalState.currentSystemState,
            timestampDelegate
        )
        if (isDuplicate) {
            return ActivationResult.Negative
        }

        // Only non-accepted command results in a paired operational state are searched. A match is
        // Fulfilled at the calibration's process time; every other case, including an empty result
        // list, is Negative.
        return ((internalState.currentSystemState as? CgmSystemState.Operational)
            ?.operationalState
            ?.txState as? TxState.Paired)?.txSessionState?.commandResults.orEmpty()
            .filterNot { it.accepted }
            .calibrateResult?.let { result ->
                ActivationResult.Fulfilled(Date(result.processTime.epochTime))
            }
            ?: ActivationResult.Negative
    }

    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        // The result is ignored; the call only keeps the stored time in step with the state while
        // the alert is active.
        checkCalibrationNotUsedTimestamp(
            internalState.currentSystemState,
            timestampDelegate
        )

        // The cast to Paired on the right is evaluated only when the left side is false, meaning
        // the state is operational and paired, so it cannot fail.
        return ((internalState.currentSystemState as? CgmSystemState.Operational)
            ?.operationalState
            ?.txState is TxState.Paired)
            .not() || ((internalState.currentSystemState as? CgmSystemState.Operational)
            ?.operationalState
            ?.txState as TxState.Paired).txSessionState is TxSessionState.OutOfSession
    }

    override fun inAcknowledgedState(
        acknowledgedStatus: AlertStatus.Active.Acknowledged,
        internalState: InternalState,
        timestamp: Date,
        alertAcknowledgmentType: AlertAcknowledgementType,
        alertAttributes: AlertAttributes,
        timestampDelegate: TimestampDelegate
    ) {
        // Acknowledging moves straight to the default inactive status rather than keeping an
        // acknowledged active status.
        currentStatus = AlertStatus.Inactive.DefaultInactive
    }
}
