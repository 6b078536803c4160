/*
 * Immutable label holding text, subtitle and a visibility flag, hidden by default.
 */
package app.ui

data class GraphLabel(
    val text: String = "",
    val subtitle: String = "",
    val visible: Boolean = false
)
