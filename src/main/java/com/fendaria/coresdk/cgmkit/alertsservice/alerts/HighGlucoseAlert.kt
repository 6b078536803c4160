/*
 * Decides when the high glucose alert fires and when it may clear. retrieveAlertAttributes stores
 * the threshold from AlertSettings in a lateinit field that both checks read, so it has to run
 * before either of them. evaluateImpl activates on the latest nominal reading when that reading is
 * flagged High or reaches the threshold. isHysteresisDeactivationConditionMet clears a reading
 * only once it falls below 90% of the threshold, so a reading hovering at the limit does not
 * toggle the alert.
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

internal class HighGlucoseAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : PhysiologicalAlert(), HysteresisAlert {

    override val identifier: AlertIdentifier = AlertIdentifier.HighGlucose
    /**
     * Set only by retrieveAlertAttributes; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hysteresisThresholdAttributes: HysteresisThresholdAttributes

    /**
     * The setter is module-internal, so the alerts service can move the status while other callers
     * can only read it.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set

    internal override fun retrieveAlertAttributes(alertSettings: AlertSettings): HysteresisThresholdAttributes {
        hysteresisThresholdAttributes = alertSettings.getAlertAttributes(AlertIdentifier.HighGlucose)
        return hysteresisThresholdAttributes
    }

    /**
     * A missing tx state or nominal reading, or a showEgv other than High or Value, yields
     * Negative. Otherwise the result carries the tx state's timestamp rather than currentTime.
     */
    override fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate): ActivationResult =
        internalState
            .currentSystemState.txState?.let { txState ->
                txState.nominalSensorReading?.let { nominalSensorReading ->
                    when (val showEgv = nominalSensorReading.showEgv) {
                        is ShowEgv.High -> ActivationResult.Fulfilled(Date(txState.timestamp.epochTime))
                        is ShowEgv.Value -> (showEgv.mgdl >= hysteresisThresholdAttributes.mgdlThreshold)
                            .toActivationResult(Date(txState.timestamp.epochTime))
                        else -> ActivationResult.Negative
                    }
                }
            } ?: ActivationResult.Negative

    /**
     * A state that is not Operational or not Paired gives false. A Paired state that is not in
     * session, or in session but not Nominal, gives true. A Nominal state whose algorithm state is
     * not InSession(Nominal) gives false.
     */
    override fun isHysteresisDeactivationConditionMet(systemState: CgmSystemState): Boolean {
        return when (systemState) {
            is CgmSystemState.Operational -> when (val txState = systemState.operationalState.txState) {
                is TxState.Paired -> when (val txSessionState = txState.txSessionState) {
                    is TxSessionState.InSession -> when (val inSessionState = txSessionState.inSessionState) {
                        is TxInSessionState.Nominal ->
                            if (inSessionState.asAlgorithmState ==
                                TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
                            ) {
                                // High keeps the alert active, and any other non-Value showEgv
                                // clears it. A Value clears it only below threshold times 0.9:
                                // with a 250 mg/dL threshold, 224 clears but 225 does not.
                                when (val showEgv = inSessionState.sensorReading.egvInfo.showEgv) {
                                    is ShowEgv.High -> false
                                    is ShowEgv.Value ->
                                        showEgv.mgdl.valueInMgdl.toDouble() <
                                            hysteresisThresholdAttributes.mgdlThreshold.valueInMgdl.toDouble() * THRESHOLD_FACTOR
                                    else -> true
                                }
                            } else {
                                false
                            }
                        else -> true
                    }
                    else -> true
                }
                else -> false
            }
            else -> false
        }
    }

    private companion object {
        private const val THRESHOLD_FACTOR = 0.9 // 10% threshold of the corresponding high glucose alert
    }
}
