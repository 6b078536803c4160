package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.BaseSensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@Suppress("Unused")
class SensorReadingAdapter(private val reading: BaseSensorReading) : SensorReading3 {
    override fun getSensorReadingTimestamp(): CalculatedTime = reading.sensorReadingTimestamp

    override fun getTxId(): String = reading.txId

    override fun getGlucose(): Mgdl = reading.egvInfo.rawEgvValue

    override fun getRawPredictiveEgvValue(): Mgdl = reading.egvInfo.rawPredictiveEgvValue

    fun getBaseReading(): BaseSensorReading = reading
}
