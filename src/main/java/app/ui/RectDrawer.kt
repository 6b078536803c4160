/*
 * Functional interface for drawing a rectangle from its edges, with optional color and label.
 */
package app.ui

fun interface RectDrawer {
    fun drawRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        color: RectColor?,
        label: String?,
        flags: Int,
        filled: Boolean,
    )
}
