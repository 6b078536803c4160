/*
 * Single-method contract for drawing a styled label at a given position and size.
 */
package app.ui

interface LabelRenderer2 {
    fun draw(x: Float, y: Float, width: Float, height: Float, style: OutlineStyle, text: String?, type: Int, flag: Boolean)
}
