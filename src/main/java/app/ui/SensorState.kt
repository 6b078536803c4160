/*
 * Value holder pairing an optional DoseConfig with flags and date, defaulting to false and null.
 */
package app.ui

import java.util.Date

data class SensorState(
    val sensor: DoseConfig?,
    val active: Boolean = false,
    val date: Date? = null,
    val enabled: Boolean = false
)
