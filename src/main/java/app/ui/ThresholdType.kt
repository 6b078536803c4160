package app.ui

/** What a threshold picker sets: a glucose alert level ([AlertLevel]) or a pen's maximum units ([MaximumUnitsThreshold]). */
interface ThresholdType
