package app.ui

import java.util.Date

/**
 * The sensor session details the hub attaches to the display state it posts: when the session info was taken,
 * the date shown for the sensor (its end, or the start of its last 12 hours), the warm-up minutes left, the
 * pairing code and the end of the warm-up window (epoch milliseconds).
 */
data class SensorDetails(
    val timestamp: Date,
    val sensorInfoDate: Date,
    val warmupTimeLeftInMinutes: Long?,
    val pairingCode: String?,
    val pairingWindow: Long?,
)
