/*
 * Orders sensor readings newest first by epoch time.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

import kotlin.comparisons.compareValues

class SensorReadingTimeComparator : Comparator<SensorReading> {
    override fun compare(lhs: SensorReading, rhs: SensorReading): Int {
        // Example: times 5 and 9 give a positive result, so 9 sorts first.
        return compareValues(rhs.sensorReadingTimestamp.epochTime, lhs.sensorReadingTimestamp.epochTime)
    }
}
