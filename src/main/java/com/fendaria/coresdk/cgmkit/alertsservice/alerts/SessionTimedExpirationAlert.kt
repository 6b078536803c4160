/*
 * Decides whether a session-expiration alert is active by reading the transmitter's expiration
 * status from the current system state and comparing it with the status this alert is configured
 * for. Activation and deactivation share one evaluation, so for the same state and time
 * deactivation is exactly the negation of activation. Only an operational system with a paired
 * transmitter that is in session or in signal loss yields a status, and every other state counts
 * as not triggered.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.expirationInfo
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

open class SessionTimedExpirationAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
    override val identifier: AlertIdentifier,
    val expirationStatus: ExpirationStatus
) : Alert() {
    /**
     * Starts from the constructor value, and the internal setter limits changes to this module.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val projectionHelper: IProjectionHelper = SimpleProjectionHelper()

    /**
     * Returns a status only for a paired transmitter whose session state is in session or signal
     * loss. A null state, an unpaired transmitter, any other session state or missing expiration
     * info all give null.
     */
    fun getTxStateExpirationStatus(txState: TxState?): ExpirationStatus? {
        when (txState) {
            is TxState.Paired -> when (val txSessionState = txState.txSessionState) {
                is TxSessionState.InSession -> {
                    return txSessionState.inSessionState.expirationInfo
                        ?.expirationStatus
                }

                is TxSessionState.SignalLoss -> {
                    return txSessionState.model.expirationInfo?.expirationStatus
                }

                else -> return null
            }

            else -> return null
        }
    }

    /**
     * When no expiration status can be read, the result is Negative rather than an error, so the
     * alert stays untriggered while the status is unknown.
     */
    private fun activationResultFor(state: InternalState, currentTime: Date): ActivationResult {
        return when (val systemState = state.currentSystemState) {
            is CgmSystemState.Operational -> {
                val txState = systemState.operationalState.txState
                val expirationTxStatus = getTxStateExpirationStatus(txState)
                expirationTxStatus?.let { expirationTxStatesValue ->
                    // Fires once the transmitter's expiration status has reached this alert's status.
                    (expirationStatus.compareTo(expirationTxStatesValue) <= 0).toActivationResult(currentTime)
                } ?: ActivationResult.Negative
            }

            else -> {
                ActivationResult.Negative
            }
        }
    }

    override fun isActivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult = activationResultFor(internalState, currentTime)

    /**
     * Converts the shared activation result to a Boolean and inverts it, so the alert deactivates
     * as soon as the activating condition stops holding, for example when the system leaves the
     * operational state.
     */
    override fun isDeactivationTriggered(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ) = !activationResultFor(internalState, currentTime).toBoolean()
}
