/*
 * Holds four separate show or hide flags for a graph; equality compares all four.
 */
package app.ui

data class GraphDisplayOptions(
    val showFirst: Boolean,
    val showSecond: Boolean,
    val showThird: Boolean,
    val showFourth: Boolean,
)
