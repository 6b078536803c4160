/*
 * Presents a BaseSensorReading through the SensorReading3 interface. Timestamp and transmitter id
 * pass straight through, glucose comes from the raw value in egvInfo, and the wrapped object stays
 * reachable.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@Suppress("Unused")
class SensorReadingAdapter(private val reading: BaseSensorReading) : SensorReading3 {
    override val sensorReadingTimestamp: CalculatedTime
        get() = reading.sensorReadingTimestamp

    override val txId: String
        get() = reading.txId

    /**
     * Takes the raw value, not the predictive one, which is reachable only through
     * getRawPredictiveEgvValue.
     */
    override val glucose: Mgdl
        get() = reading.egvInfo.rawEgvValue

    // A single reading carries no earlier value
    override val previousGlucose: Mgdl?
        get() = null

    fun getRawPredictiveEgvValue(): Mgdl = reading.egvInfo.rawPredictiveEgvValue

    /**
     * Returns the same instance given to the constructor, not a copy.
     */
    fun getBaseReading(): BaseSensorReading = reading
}
