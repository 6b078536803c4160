/*
 * Decides whether the sensor-expired alert is active from the transmitter's session state. It only
 * looks at this when the system is operational. Activation and deactivation both go through one
 * evaluation, and deactivation is its negation. That evaluation reads a settings flag stored by
 * retrieveAlertAttributes, so that call must come before either trigger check. When the flag is
 * set, the sensor counts as expired while its expiration info reports a grace period; otherwise it
 * counts as expired when the out-of-session algorithm state says so.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.IExpirationInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean

import java.util.Date

/**
 * Alert that is triggered when the sensor has expired
 *
 * @property identifier the AlertIdentifier of this alert
 * @param currentStatus the latest AlertStatus for this alert
 */
class SensorExpiredAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert() {
    override var currentStatus: AlertStatus = currentStatus
    override val identifier: AlertIdentifier = AlertIdentifier.SensorExpired
    override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()
    /**
     * This alert yields to each of these identifiers. The getter builds a new list on every
     * access.
     */
    override val supersededBy: List<AlertIdentifier>
        get() = listOf(
            AlertIdentifier.GracePeriod2HourExpiration,
            AlertIdentifier.GracePeriod30MinuteExpiration,
            AlertIdentifier.GracePeriodExpired,
            AlertIdentifier.TransmitterExpired
        )

    /**
     * Only retrieveAlertAttributes assigns this. Reading it first, as evaluateActivation does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var alertSettings: AlertSettings

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult =
        evaluateActivation(internalState, currentTime)

    /**
     * Deactivation is true exactly when the shared evaluation's result converts to false through
     * toBoolean, so the two checks cannot disagree for the same state and time.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): Boolean =
        !evaluateActivation(internalState, currentTime).toBoolean()

    /**
     * Keeps the settings for later trigger checks as a side effect of returning the attributes.
     */
    override fun retrieveAlertAttributes(alertSettings: AlertSettings): AlertAttributes {
        this.alertSettings = alertSettings
        return alertSettings.getAlertAttributes(AlertIdentifier.SensorExpired)
    }

    // All TxSessionStates that contain an IExpirationInfo model
    private fun getExpirationInfo(txState: TxState): IExpirationInfo? =
        if (txState is TxState.Paired) {
            // Only the InSession and SignalLoss states carry expiration info; every other session
            // state gives null.
            when (val txSessionState = txState.txSessionState) {
                is TxSessionState.InSession -> txSessionState.inSessionState.expirationInfo
                is TxSessionState.SignalLoss -> txSessionState.model.expirationInfo
                else -> null
            }
        } else {
            null
        }

    private fun evaluateActivation(
        internalState: InternalState,
        currentTime: Date
    ): ActivationResult {
        val currentSystemState = internalState.currentSystemState

        if (currentSystemState is CgmSystemState.Operational) {
            when (val txState = currentSystemState.txState) {
                is TxState.Paired -> {
                    val txSessionState = txState.txSessionState
                    // In calculated mode, a null expirationInfo does not fall back to the
                    // out-of-session check; it drops through to Negative.
                    if (alertSettings.isSensorExpiredCalculated) {
                        val expirationInfo = getExpirationInfo(txState)
                        if (expirationInfo != null) {
                            return (expirationInfo.expirationStatus == ExpirationStatus.InGracePeriod)
                                .toActivationResult(currentTime)
                        }
                    } else if (txSessionState is TxSessionState.OutOfSession) {
                        // The else-if branch is used only when calculated mode is off, and it
                        // reads the algorithm state reported while out of session.
                        return (txSessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.SensorExpired)
                            .toActivationResult(currentTime)
                    }
                }
                else -> Unit
            }
        }

        // Reached for a non-operational system, an unpaired transmitter, or a session state that
        // no branch above matched.
        return ActivationResult.Negative
    }

}
