/*
 * Immutable graph settings; each field has a default and may be omitted.
 */
package app.ui

data class GraphOptions(
    val label: String = "",
    val showDots: Boolean = false,
    val showLegend: Boolean = false,
    val interval: Int = 4
)
