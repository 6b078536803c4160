package app.ui

/**
 * A text shown with its position, e.g. the number of a basal titration episode and the date it was stopped.
 */
data class IndexedText(
    val index: Int = 0,
    val text: String = ""
)
