package app.ui

data class ExcludedAlertType(val alertArray: Float) : StabilityMarker11()
