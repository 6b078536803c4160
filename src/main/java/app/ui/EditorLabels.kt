package app.ui

/**
 * The texts of the add/edit event editors (IAppCoEventConfig.eventsContentStringCollection.editors) that the
 * blood glucose editor reads: the note shown in its snackbar and the labels of its two entry kinds, under which the
 * kind picked is logged.
 */
data class EditorLabels(
    val mealNoteLabel: String,
    val calibrationLabel: String,
    val logLabel: String,
)
