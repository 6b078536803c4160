package app.ui

/** The texts of a basal dose's time on the basal cards: the time, the month, the date prefix and the day of the month. */
data class BtoEventsTextState(
    val time: String,
    val month: String,
    val datePrefix: String,
    val dayOfMonth: Int
)
