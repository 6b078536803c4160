package app.ui

@UiModel
data class TrendSummary(
    val latest: GlucoseReading?,
    val changed: GlucoseReading,
    val previous: GlucoseReading,
    val average: GlucoseReading,
    val baseline: GlucoseReading?,
) {
    // Readings that are present and have a value of at least 1.0.
    val significant: List<GlucoseReading> = listOf(latest, changed, previous, average, baseline)
        .filterNotNull()
        .filter { it.glucose >= 1.0 }
}
