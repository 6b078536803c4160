/*
 * Holds a sensor's code, label and count, all defaulting so no arguments are needed.
 */
package app.ui

data class SensorRecord (
    val sensorCode: String = "",
    val sensorLabel: String = "",
    val count: Int = 0
    ): NamedItem("")
