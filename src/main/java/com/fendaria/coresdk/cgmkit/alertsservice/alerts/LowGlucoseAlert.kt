/*
 * Decides whether the low glucose alert should fire and when it may clear. Before any evaluation,
 * retrieveAlertAttributes must store the user's threshold in a lateinit field, because both
 * evaluateImpl and the hysteresis check read it, and reading it earlier throws. evaluateImpl fires
 * on a Low display or on a value at or below the threshold. isHysteresisDeactivationConditionMet
 * clears the alert only once a nominal reading rises more than THRESHOLD_MARGIN above that
 * threshold, so readings hovering near the threshold do not toggle it.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxInSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.asAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.nominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult

import java.util.Date

internal class LowGlucoseAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
    override val alertType: AlertType.Suspendable = AlertType.Suspendable(
        listOf(
            // Alerts suspended by this one, for 30 minutes each.
            SuspendingAlert(AlertIdentifier.UrgentLowGlucose, 30),
            SuspendingAlert(AlertIdentifier.UrgentLowSoonGlucose, 30)
        )
    )
) : PhysiologicalAlert(), HysteresisAlert {
    // Cache user set thresholds.
    private lateinit var thresholdAttributes: HysteresisThresholdAttributes

    /**
     * Anyone can read the status, but only code in this module can change it.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    override val identifier: AlertIdentifier = AlertIdentifier.LowGlucose

    /**
     * Adds UrgentLowGlucose to whatever the parent class already lists as superseding alerts.
     */
    override val supersededBy: List<AlertIdentifier> = super.supersededBy + AlertIdentifier.UrgentLowGlucose

    override fun isHysteresisDeactivationConditionMet(systemState: CgmSystemState): Boolean {
        return when (systemState) {
            is CgmSystemState.Operational -> {
                val txState = systemState.operationalState.txState
                if (txState is TxState.Paired) {
                    val txSessionState = txState.txSessionState
                    if (txSessionState is TxSessionState.InSession) {
                        if (txSessionState.inSessionState is TxInSessionState.Nominal) {
                            // If the algorithm in nominal state.
                            if (txSessionState.inSessionState.asAlgorithmState ==
                                TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
                            ) {
                                // With a 70 mg/dL threshold the alert clears only above 80: a
                                // reading of 80 keeps it, and 81 clears it.
                                val mgDl =
                                    txSessionState.inSessionState.sensorReading.egvInfo.rawEgvValue.valueInMgdl.toDouble()
                                // If glucose passed the deactivation margin defined for hysteresis alert.
                                mgDl > thresholdAttributes.mgdlThreshold.valueInMgdl.toDouble() + THRESHOLD_MARGIN
                            } else {
                                // If the algorithm is not nominal, the condition stays unmet and
                                // the alert holds.
                                false
                            }
                        } else {
                            // A running session that is not nominal counts as met, so the alert
                            // can clear without any reading.
                            true
                        }
                    } else {
                        // A paired transmitter that is not in session also counts as met.
                        true
                    }
                } else {
                    // An unpaired transmitter, like a Blocked system, leaves the condition unmet.
                    false
                }
            }
            is CgmSystemState.Blocked -> false
        }
    }

    /**
     * Must run before evaluateImpl or the hysteresis check, since both read the cached value.
     */
    override fun retrieveAlertAttributes(settings: AlertSettings): HysteresisThresholdAttributes {
        // Caches the user's current threshold from the alert settings.
        thresholdAttributes = settings.getAlertAttributes(AlertIdentifier.LowGlucose)
        return thresholdAttributes
    }

    override fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        // With no transmitter state or no nominal reading, the alert cannot activate.
        val txState = internalState.currentSystemState.txState ?: return ActivationResult.Negative
        val sensorReading = txState.nominalSensorReading ?: return ActivationResult.Negative
        // A Low display fires regardless of the threshold. A value fires when at or below it, for
        // example 70 against a 70 threshold. Any other display state is negative. The result
        // carries the transmitter's timestamp, not currentTime.
        return when (val showEgv = sensorReading.showEgv) {
            is ShowEgv.Low -> ActivationResult.Fulfilled(Date(txState.timestamp.epochTime))
            is ShowEgv.Value -> (showEgv.mgdl <= thresholdAttributes.mgdlThreshold)
                .toActivationResult(Date(txState.timestamp.epochTime))
            else -> ActivationResult.Negative
        }
    }

    companion object {
        /**
         * Added to the threshold only when clearing, never when firing.
         */
        const val THRESHOLD_MARGIN = 10.0 // mg/dL
    }
}
