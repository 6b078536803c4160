package app.ui

data class SensorReading2(
  val minValue: Double = 0.0,
  val maxValue: Double = 0.0,
  var scale: Int = 0,
)
