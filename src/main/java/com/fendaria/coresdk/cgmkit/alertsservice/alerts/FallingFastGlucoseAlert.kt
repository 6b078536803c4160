/*
 * Decides whether the falling-fast glucose alert activates: the latest nominal sensor reading must
 * be strictly below the configured mg/dL threshold and show a trend arrow at or past the trend
 * threshold. retrieveAlertAttributes caches the settings in a lateinit field that evaluateImpl
 * reads, so it must run first. Once the alert is acknowledged, FortyFiveDown replaces the
 * configured trend threshold. A positive result is stamped with the transmitter state's timestamp,
 * not the evaluation time.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.nominalSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.toActivationResult
import java.util.Date

/**
 * An alert that will trigger if the glucose is below a given glucose threshold and has a
 * falling trend at or beyond a given trend threshold. It is suspended by
 * [AlertIdentifier.UrgentLowGlucose].
 */
class FallingFastGlucoseAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive,
    override val alertType: AlertType.Suspendable = AlertType.Suspendable(
        listOf(
            SuspendingAlert(
                AlertIdentifier.UrgentLowGlucose,
                30
            )
        )
    )
) : PhysiologicalAlert() {

    /**
     * Only retrieveAlertAttributes sets this, and reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rateThresholdAttributes: RateThresholdAttributes

    override val identifier: AlertIdentifier = AlertIdentifier.FallingFastGlucose

    override fun retrieveAlertAttributes(settings: AlertSettings): RateThresholdAttributes {
        rateThresholdAttributes = settings.getAlertAttributes(AlertIdentifier.FallingFastGlucose)
        return rateThresholdAttributes
    }

    override fun evaluateImpl(
        internalState: InternalState,
        currentTime: Date,
        timestampDelegate: TimestampDelegate
    ): ActivationResult {
        val defaultTrendThreshold = TrendArrow.FortyFiveDown

        // Once acknowledged, the alert uses the default trend threshold instead of the configured one
        val priorTrendArrow = if (currentStatus is AlertStatus.Active.Acknowledged) {
            defaultTrendThreshold
        } else {
            rateThresholdAttributes.trendThreshold
        }

        // The trend threshold is read before these null checks, so the attributes must be loaded
        // even when no reading exists.
        val txState = internalState.currentSystemState.txState
            ?: return ActivationResult.Negative
        val reading = txState.nominalSensorReading
            ?: return ActivationResult.Negative

        // The check is strictly below: with a threshold of 80 and a reading of 80, compareTo
        // returns 0 and the alert stays negative.
        val isBelowGlucoseThreshold = reading.egvInfo.rawEgvValue.valueInMgdl.compareTo(
            rateThresholdAttributes.mgdlThreshold.valueInMgdl
        ) < 0

        // None never counts as falling, and other arrows are compared against the chosen threshold
        // by TrendArrow's own ordering.
        val isBelowTrendThreshold =
            reading.trendArrow != TrendArrow.None && reading.trendArrow <= priorTrendArrow
        return (isBelowGlucoseThreshold && isBelowTrendThreshold).toActivationResult(
            Date(txState.timestamp.epochTime)
        )
    }

}
