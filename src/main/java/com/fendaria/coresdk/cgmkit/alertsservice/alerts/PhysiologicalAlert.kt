/*
 * Base for alerts driven by physiological readings, where activation and deactivation share one
 * path. evaluate first suppresses the alert when the system state rules it out, and only then
 * defers to the subclass's evaluateImpl. Deactivation is triggered whenever that same evaluation's
 * toBoolean() is false. Projection is handed to a PhysiologicalProjectionHelper with the current
 * status and this alert's attributes from the settings.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

abstract class PhysiologicalAlert : Alert() {
    override val projectionHelper: IProjectionHelper = PhysiologicalProjectionHelper()

    abstract fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        return evaluate(internalState, currentTime, timestampDelegate)
    }

    // Determine if the alert should remain active
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        // Reuses the activation evaluation, so any system state that makes activation Negative
        // also triggers deactivation.
        return !evaluate(internalState, currentTime, timestampDelegate).toBoolean()
    }

    internal fun evaluate(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        // Suppression takes priority over subclass logic, so evaluateImpl is never called while
        // the system state forces Negative.
        if (inactivatedBySystemState(internalState, currentTime, timestampDelegate)) {
            return ActivationResult.Negative
        } else {
            // evaluate ongoing
            return evaluateImpl(internalState, currentTime, timestampDelegate)
        }
    }

    internal fun isSignalLoss(signalLossTimestamp: Date?, currentTime: Date): Boolean {
        // A null timestamp means no signal loss, and because before() is strict, a loss timestamp
        // equal to currentTime also counts as no loss.
        return signalLossTimestamp?.before(currentTime) ?: false
    }

    fun inactivatedBySystemState(
        internalState: InternalState,
        timestamp: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean {
        // Blocked or out-of-session returns at once; otherwise any one of signal loss, brief
        // sensor issue or time loss suffices.
        if (internalState.isBlocked() || internalState.isOutOfSession()) {
            return true
        }
        // Signal loss is judged against the timestamp passed in, which evaluate supplies as
        // currentTime.
        return isSignalLoss(timestampDelegate.signalLossTimestamp, timestamp)
                || internalState.isBriefSensorIssue()
                || internalState.isTimeLoss()
    }

    override fun projectAlert(
        alertSettings: AlertSettings,
        timestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState
    ): List<AlertEntry> {
        // The helper receives the re-alert padding from the settings intervals alongside the
        // alert's attributes looked up by identifier.
        return projectionHelper.projectAlert(
            currentStatus,
            alertSettings.getAlertAttributes(identifier),
            alertSettings.intervals.reAlertPadding,
            timestamp,
            timestampDelegate,
            systemState
        )
    }
}
