package app.ui

data class AlertSettings2(
    val enabled: Boolean,
    val profile: ChartRange2,
    val secondaryProfile: ChartRange2?,
    val silenced: Boolean,
    val threshold: Number?,
    val title: String = "",
    val description: String = ""
)
