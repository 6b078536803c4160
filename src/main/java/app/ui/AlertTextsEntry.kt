package app.ui

/** [texts] with the string resource of the label they are shown under. */
data class AlertTextsEntry(val texts: AlertTexts, val label: Int)
