/*
 * Mutable holder for a minimum, a maximum and a scale, all defaulting to zero.
 */
package app.ui

data class SensorReading2(
  var minValue: Double = 0.0,
  var maxValue: Double = 0.0,
  var scale: Int = 0,
)
