package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

interface SensorReading3 {
    /**
     * @return CalculatedTime
     */
    val sensorReadingTimestamp: CalculatedTime

    /**
     * @return String
     */
    val txId: String

    /**
     * @return Mgdl
     */
    val glucose: Mgdl?

    /**
     * @return Mgdl
     */
    val previousGlucose: Mgdl?
}
