package app.ui

/**
 * A typed dose regimen. The kind field decides which other fields
 * matter; the rest stay zero.
 */
data class DoseRegimen(
    val kind: DoseKind = DoseKind.CombinedDoses,

    val repeats: Int = 0,

    // Per-administration amount for the simple kinds.
    val amount: Double = 0.0,

    val strength: Double = 0.0,

    val ratio: Double = 0.0,

    val volume: Double = 0.0,

    val rate: Double = 0.0,

    val bolus: Double = 0.0,

    val level: Int = 0,
    val slot: Int = 0,
    val maxSteps: Int = 0,
    val step: Double = 0.0,
    val interval: Double = 0.0,
    val duration: Double = 0.0
)
