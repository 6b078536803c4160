/*
 * Orders G7 sensor readings from oldest to newest by comparing the epoch time of each reading's
 * timestamp.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading

internal class SensorReadingTimestampComparator : Comparator<G7SensorReading> {
    override fun compare(o1: G7SensorReading, o2: G7SensorReading): Int {
        return compareValues(o1.sensorReadingTimestamp.epochTime, o2.sensorReadingTimestamp.epochTime)
    }
}
