package app.ui

/** The insulin pen's maximum priming units, set with the threshold picker. */
enum class MaximumUnitsThreshold : ThresholdType {
    MaximumUnits,
}
