/*
 * Data holder pairing a SensorReading with start and minute indices.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

internal data class SensorReadingWindow(
    val reading: SensorReading,
    val startIndex: Int,
    val minuteIndex: Int,
)
