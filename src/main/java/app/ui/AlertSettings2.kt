/*
 * Immutable alert-settings value holding primary and optional secondary ranges, optional very-high
 * value and range texts.
 */
package app.ui

data class AlertSettings2(
    val isCustom: Boolean,
    val primaryRange: NumberPair,
    val secondaryRange: NumberPair?,
    val formatAsInteger: Boolean,
    val veryHigh: Number?,
    val primaryRangeText: String = "",
    val secondaryRangeText: String = ""
)
