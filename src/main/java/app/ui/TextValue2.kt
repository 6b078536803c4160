package app.ui

/**
 * Text-based marker type.
 * Contains textual tag.
 */
data class TextValue2(val value: String) : MarkerType
