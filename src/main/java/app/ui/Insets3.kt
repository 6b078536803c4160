package app.ui

/** A Clarity card day-count option: its day count, its label unselected and selected, and the stats header it sets. */
data class Insets3(
    val dayCount: Int,
    val unselectedLabelRes: Int,
    val selectedLabelRes: Int,
    val headerTextRes: Int,
)
