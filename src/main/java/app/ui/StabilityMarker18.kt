package app.ui

/** The app education statuses that carry a value ([IntValue]: the education progress in percent). */
sealed class StabilityMarker18 : AppEducationStatus()
