package app.ui

/** The sensor is in session; sensorReading is its latest reading. */
data class InSessionDisplayState(val sensorReading: SensorReadingAdapter) : DisplayState()
