/*
 * Holds one integer inset per edge, with data-class equality and copy.
 */
package app.ui

data class EdgeInsets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
