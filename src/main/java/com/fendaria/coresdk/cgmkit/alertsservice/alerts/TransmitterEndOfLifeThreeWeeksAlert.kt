/*
 * Decides from the current system state whether the transmitter end-of-life three-weeks alert
 * should be raised or cleared. Activation and deactivation both run one private check, so
 * deactivation is exactly the negation of activation for the same state and time. The check
 * requires an operational system, a paired transmitter and a known activation time; any failed
 * step gives a negative result.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.transmitterLifeRemaining
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import java.util.Date

/**
 * Defines behavior which can trigger and clear a transmitter end of life three weeks alert.
 *
 */
class TransmitterEndOfLifeThreeWeeksAlert(
        currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : Alert(){
    /**
     * The default is DefaultInactive, and the setter is internal, so only code in this module can
     * change the status.
     */
    override var currentStatus : AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.TransmitterEndOfLifeThreeWeeks

    override val supersededBy: List<AlertIdentifier> = listOf(AlertIdentifier.TransmitterLastSession, AlertIdentifier.TransmitterEndOfLifeTwoWeeks)

    /**
     * The timestamp delegate is not used; the result comes only from the system state and
     * currentTime.
     */
    override fun isActivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): ActivationResult = checkActivation(internalState, currentTime)


    /**
     * Any negative check, such as a non-operational system or a missing activation time, counts as
     * a trigger to deactivate.
     */
    override fun isDeactivationTriggered(
            internalState: InternalState,
            currentTime: Date,
            timestampDelegate: TimestampDelegate
    ): Boolean = !checkActivation(internalState, currentTime).toBoolean()

    override val projectionHelper: IProjectionHelper = TxCadenceProjectionHelper()

    private fun checkActivation(
            internalState: InternalState,
            currentTime: Date
    ): ActivationResult {
        val cgmSystemState: CgmSystemState = internalState.currentSystemState

        if (cgmSystemState !is CgmSystemState.Operational) return ActivationResult.Negative

        // A null transmitter state is treated the same as a failed check, not as an error.
        val txState: TxState = cgmSystemState.txState ?: return ActivationResult.Negative

        if (txState !is TxState.Paired) return ActivationResult.Negative

        val txInfo = txState.txSessionState.transmitterInfo

        // Without an activation time, remaining life cannot be computed, so the result is
        // negative.
        val activatedOnTime = txInfo.activatedOnTime ?: return ActivationResult.Negative

        val timeRemaining =
                transmitterLifeRemaining(
                        activatedOnTime = activatedOnTime,
                        currentTime = currentTime
                )

        // Active while more than 23 and at most 30 days (in seconds) of transmitter life remain
        val isActivated  =  ((timeRemaining >= 1987201) and
                (timeRemaining < 2592001))

        // For example, 25 days remaining (2,160,000 s) is in range and gives a positive result
        // stamped with the transmitter state's epochTime. Exactly 23 days (1,987,200 s) gives a
        // negative result.
        return isActivated.toActivationResult(Date(txState.timestamp.epochTime))
    }


}
