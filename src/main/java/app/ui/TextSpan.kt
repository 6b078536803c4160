/*
 * Immutable value holding a text and label with an offset and length; equality compares all four
 * fields.
 */
package app.ui

internal data class TextSpan(
    val text: String,
    val label: String,
    val offset: Int,
    val length: Int,
)
