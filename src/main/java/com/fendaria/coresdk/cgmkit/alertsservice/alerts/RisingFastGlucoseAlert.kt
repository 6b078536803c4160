/*
 * Decides whether the rising-fast glucose alert is active by checking the latest nominal sensor
 * reading against stored rate threshold attributes. retrieveAlertAttributes must run before
 * evaluateImpl, because it fills the lateinit field that evaluation reads; reading it earlier
 * throws. An acknowledged status loosens the trend requirement to FortyFiveUp.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.nominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult

import java.util.Date

/**
 * Rising Fast Glucose Alert.
 */
class RisingFastGlucoseAlert @JvmOverloads constructor(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) :
    PhysiologicalAlert() {

    override val identifier: AlertIdentifier = AlertIdentifier.RisingFastGlucose

    override var currentStatus: AlertStatus = currentStatus
        internal set

    override fun retrieveAlertAttributes(settings: AlertSettings): RateThresholdAttributes {
        // Cached so that evaluateImpl can read the same attributes later.
        rateThresholdAttributes = settings.getAlertAttributes(AlertIdentifier.RisingFastGlucose)
        return rateThresholdAttributes
    }

    /**
     * Active when the glucose is above the threshold and rising at least as fast as the trend threshold;
     * once acknowledged, a FortyFiveUp trend is enough.
     */
    override fun evaluateImpl(internalState: InternalState, currentTime: Date, timestampDelegate: TimestampDelegate): ActivationResult {
        // The arrow comparison below uses this value as its lower bound, so acknowledgement
        // changes which trends still qualify.
        val arrowToCheck = if (currentStatus is AlertStatus.Active.Acknowledged) TrendArrow.FortyFiveUp else rateThresholdAttributes.trendThreshold
        val txState = internalState.currentSystemState.txState
        if (txState != null) {
            val nominalSensorReading = txState.nominalSensorReading
            if (nominalSensorReading != null) {
                // The check is strict: with a threshold of 200, a raw value of exactly 200 does
                // not qualify.
                val isQualified = nominalSensorReading.egvInfo.rawEgvValue > rateThresholdAttributes.mgdlThreshold &&
                    nominalSensorReading.trendArrow != TrendArrow.None && nominalSensorReading.trendArrow >= arrowToCheck
                // The activation time comes from the transmitter state's timestamp, not from
                // currentTime.
                return isQualified.toActivationResult(Date(txState.timestamp.epochTime))
            }
        }
        // Reached when the transmitter state or its nominal reading is missing.
        return ActivationResult.Negative
    }

    private lateinit var rateThresholdAttributes: RateThresholdAttributes
}
