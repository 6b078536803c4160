/*
 * Dose log marker that carries a single text value.
 */
package app.ui

data class TextValue4(
    val text: String,
) : DoseLogMarker
