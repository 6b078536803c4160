package app.ui

data class PercentageValue(val value: Double) : ComposeMarker
