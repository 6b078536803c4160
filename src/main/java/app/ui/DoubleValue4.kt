package app.ui

public data class DoubleValue(
    public val value: Double
) : Marker
