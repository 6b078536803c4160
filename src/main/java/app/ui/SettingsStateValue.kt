package app.ui

/**
 * What the event settings screen shows (EventSettingsViewModel.uiState): the unit of measure in use ([unitOfMeasurement]
 * true when the targets are entered in mmol/L), the post-meal hours, whether photos are saved to the cloud and to the
 * camera roll, whether smart food logging is on, and the post-meal and fasting glucose targets (as entered; empty when
 * none is set) with their switches.
 */
data class SettingsStateValue(
    val unitOfMeasurement: Boolean = false,
    val postMealHours: SnoozeInterval = SnoozeInterval.THREE_HOURS,
    val savePhotoToFendaria: Boolean = false,
    val savePhotoToCameraRoll: Boolean = false,
    val useSmartFoodLog: Boolean = false,
    val postMealTargetEnabled: Boolean = false,
    val postMealTarget: String = "",
    val fastingGlucoseTargetEnabled: Boolean = false,
    val fastingGlucoseTarget: String = "",
)
