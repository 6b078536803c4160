/*
 * Turns a sensor reading into display values: glucose in mg/dL, predicted glucose and a trend
 * arrow. Predicted glucose and trend arrow are reported only while the algorithm is in session and
 * the feature is enabled. Otherwise they fall back to a sentinel value and TrendArrow.None.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState

@GradientParser
fun getEgvMgdl(reading: BaseSensorReading): Double =
    when (val showEgv = reading.egvInfo.showEgv) {
        // A High or Low flag reports the fixed limit rather than the measured value. When no flag
        // is set, the raw EGV is used.
        ShowEgv.High -> GlucoseLimits3.highLimit.valueInMgdl.toDouble()
        ShowEgv.Low -> GlucoseLimits3.lowLimit.valueInMgdl.toDouble()
        is ShowEgv.Value -> showEgv.mgdl.valueInMgdl.toDouble()
        null -> reading.egvInfo.rawEgvValue.valueInMgdl.toDouble()
    }

@GradientParser
fun getPredictedEgvMgdl(reading: SensorReading): Double =
    if (reading.algorithmState is TxAlgorithmState.InSession &&
        reading.egvInfo.isPredictiveEgvEnabled
    ) {
        reading.egvInfo.rawPredictiveEgvValue.valueInMgdl.toDouble()
    } else {
        // This sentinel marks the prediction as unavailable, so callers must check for it before
        // treating the result as glucose.
        EgvSpecialValue.PredictedEgvUnavailable.value
    }

@GradientParser
fun getTrendArrow(reading: SensorReading): TrendArrow =
    if (reading.algorithmState is TxAlgorithmState.InSession &&
        reading.egvInfo.isTrendArrowEnabled
    ) {
        reading.egvInfo.rawTrendArrow
    } else {
        TrendArrow.None
    }

// Builds the message for the receiver and returns the receiver unchanged; tag and message are not used further
@GradientParser
inline fun <T> T.apply(tag: String, block: T.() -> String): T {
    block()
    return this
}
