package app.ui

/**
 * The events screens' string collection (IAppCoEventConfig.eventsContentStringCollection, AnalyticsStringCollection.events),
 * handed from screen to screen; the app's events configuration supplies its texts. The callers of other versions name
 * its members each differently; these are the members the dexeventsui view models and use cases read:
 * the glucose-when-saved texts (a format for mmol/L, [positiveFormat], and one for mg/dL, [negativeFormat], and the text
 * shown without a reading, [glucoseStrings]), the reasons a value cannot be a calibration ([configRecord]) and the event
 * settings' control labels, under which their changes are logged.
 */
class ConnectionStrings(
    val positiveFormat: String,
    val negativeFormat: String,
    val glucoseStrings: GlucoseStrings,
    val configRecord: CalibrationStatusStrings,
    val savePhotoLabel: String,
    val smartFoodLabel: String,
    val cameraRollLabel: String,
    val postMealHoursLabel: String,
    val postMealLabel: String,
    val postMealTargetLabel: String,
    val cancelLabel: String,
    val fastingGlucoseLabel: String,
    val editors: EditorLabels,
    val nutritionStringCollection: NutritionStringCollection,
    val medicationStringCollection: MedicationStringCollection,
)
