/*
 * Holds a card's name and consent kind; count and label default to zero and empty.
 */
package app.ui

data class CardStateData(
    val name: String,
    val kind: ConsentKind,
    val count: Int = 0,
    val label: String = "",
)
