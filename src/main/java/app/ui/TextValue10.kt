/*
 * Data class holding one optional text, null when none is given.
 */
package app.ui

data class TextValue10(
    val text: String? = null,
)
