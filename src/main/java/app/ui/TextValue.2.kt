/*
 * Carries one string as a UiMarker, and equality compares only the text.
 */
package app.ui

data class TextValue(val text: String) : UiMarker
