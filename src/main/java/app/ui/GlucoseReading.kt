/*
 * Holds one glucose value with its trend arrow and time, and converts it into the SDK's G7 sensor
 * reading model for code that expects a SensorReading.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import java.util.Date

/**
 * sensorReading reads predictedValue at call time, so a value assigned later is used. Doubles
 * become UInt by truncation and clamping, so 123.7 becomes 123 and negatives become 0. The UInt
 * timestamp keeps only the low 32 bits of the epoch milliseconds.
 */
data class GlucoseReading(
    val glucose: Double,
    val trendArrow: TrendArrow,
    val timestamp: Date,
    var predictedValue: Double = EgvSpecialValue.PredictedEgvUnavailable.value
) {
    // Wraps this reading as an in-session, in-range G7 commercial sensor reading.
    fun sensorReading(): SensorReading = G7SensorReading(
        CalculatedTime(timestamp.time, false),
        "",
        EgvInfo(
            ShowEgv.Value(Mgdl(glucose.toUInt())),
            Mgdl(glucose.toUInt()),
            Mgdl(predictedValue.toUInt()),
            0,
            false,
            false,
            (-1).toUInt(),
            "",
            false,
            G7AlgorithmState.G7PrimaryAlgorithmState.None.value.toUByte(),
            null
        ),
        timestamp.time.toInt().toUInt(),
        UrgentLowState.Inactive,
        G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange),
        SourceStream.G7Commercial
    )
}
