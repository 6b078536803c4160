package app.ui

data class AlertSettings2(
    val enabled: Boolean,
    val profile: NumberPair,
    val secondaryProfile: NumberPair?,
    val silenced: Boolean,
    val threshold: Number?,
    val title: String = "",
    val description: String = ""
)
