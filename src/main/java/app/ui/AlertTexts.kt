package app.ui

/** Six alert text string resources handed out together (InAppAlertResourceProvider's lookups). */
data class AlertTexts(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val fifth: Int,
    val sixth: Int,
)
