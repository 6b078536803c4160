/*
 * Holds two value-caption pairs and an optional day count, null unless given.
 */
package app.ui

data class MenuItem2(
    val firstValue: String,
    val firstCaption: String,
    val secondValue: String,
    val secondCaption: String,
    val dataDayCount: Int? = null
)
