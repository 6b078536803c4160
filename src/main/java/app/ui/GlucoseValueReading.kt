package app.ui

internal interface GlucoseValueReading {
    val value: Double
}
