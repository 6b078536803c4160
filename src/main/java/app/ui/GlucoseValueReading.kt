package app.ui

interface GlucoseValueReading {
    val value: Double
}
