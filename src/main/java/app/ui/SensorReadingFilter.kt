package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import kotlin.time.Duration.Companion.seconds

object SensorReadingFilter {
    fun filterReadings(sensorReadings: List<SensorReading>): List<SensorReading> {
        val validFilterReadings: MutableList<SensorReading> = ArrayList()

        // Keep only readings that are more than 30 seconds apart
        var lastProcessedTime: CalculatedTime? = null

        for (reading in sensorReadings.sortedWith(SensorReadingTimeComparator())) {
            if (lastProcessedTime == null || (lastProcessedTime.epochTime - reading.sensorReadingTimestamp.epochTime) > 30.seconds.inWholeMilliseconds) {
                lastProcessedTime = reading.sensorReadingTimestamp
                validFilterReadings.add(reading)
            }
        }
        // Return the kept readings in reverse of the sorted order
        return validFilterReadings.reversed()
    }
}
