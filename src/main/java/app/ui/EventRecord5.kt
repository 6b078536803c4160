package app.ui

data class EventRecord5(
    val start: GlucoseReadings,
    val interval: TrendGraphRequest
)
