/*
 * Data class holding one float value, usable wherever a MetadataMarker is expected.
 */
package app.ui

data class DpValue(val value: Float) : MetadataMarker
