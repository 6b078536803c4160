package app.ui

/** The Clarity card's two insulin figures, each with its caption. */
data class ValueSet(
    val firstValue: String,
    val firstCaption: String,
    val secondValue: String,
    val secondCaption: String,
)
