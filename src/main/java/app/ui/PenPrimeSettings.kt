package app.ui

/**
 * A pen's prime settings: the longest gap, in minutes, between a priming shot and the dose it precedes, and the
 * largest dose, in units, that still counts as a priming shot. The pen stores them in its reading options (the
 * repository's setPrimeMaximumTimeGapInMinutes writes [ReadingOptions.interval], setPrimeMaximumUnits
 * [ReadingOptions.threshold]).
 */
data class PenPrimeSettings(
    val primeTimeGapInMin: Int,
    val maxPrimeSizeInUnit: Double
)

/** Whether the pen detects priming shots (its reading options' on/off flag, which setPrimeDetection writes). */
val PenSession2.primeDetectionEnabled: Boolean
    get() = getPenProfile().readingOptions.enabled

/** The pen's prime settings, read from its reading options. */
val PenSession2.primeSettings: PenPrimeSettings
    get() = getPenProfile().readingOptions.let { PenPrimeSettings(it.interval, it.threshold) }
