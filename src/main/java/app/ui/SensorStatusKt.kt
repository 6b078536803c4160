/*
 * Helpers that derive display state from sensor data. One picks the trend arrow to show for a
 * reading, and the other reports whether an alert identifier is in a fixed set of critical alerts.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState

fun getTrendArrow(reading: SensorReading): TrendArrow {
    // The raw arrow is shown only when the algorithm is in session and trend arrows are enabled.
    // Any other algorithm state, or disabled arrows, yields None.
    val trendArrow = if (reading.algorithmState is TxAlgorithmState.InSession) {
        if (reading.egvInfo.isTrendArrowEnabled) {
            reading.egvInfo.rawTrendArrow
        } else {
            TrendArrow.None
        }
    } else {
        TrendArrow.None
    }
    return trendArrow
}

fun isCriticalAlert(identifier: AlertIdentifier): Boolean {
    // Exactly ten identifiers count as critical, and every other identifier returns false.
    return identifier == AlertIdentifier.UrgentLowGlucose ||
        identifier == AlertIdentifier.UrgentLowSoonGlucose ||
        identifier == AlertIdentifier.DiskSpaceCritical ||
        identifier == AlertIdentifier.RecoverableDatabase ||
        identifier == AlertIdentifier.UnrecoverableDatabase ||
        identifier == AlertIdentifier.TimeLoss ||
        identifier == AlertIdentifier.GracePeriodExpired ||
        identifier == AlertIdentifier.SensorFailed ||
        identifier == AlertIdentifier.TransmitterFailed ||
        identifier == AlertIdentifier.CompleteIntro
}
