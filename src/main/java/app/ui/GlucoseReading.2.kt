package app.ui

internal interface GlucoseReading {
    val value: Double
}
