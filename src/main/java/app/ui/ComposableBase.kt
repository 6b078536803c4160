/*
 * Abstract base that builds line painters and reports how many lines exist.
 */
package app.ui

abstract class ComposableBase {
    abstract fun createLinePainter(startX: Float, startY: Float, endX: Float, endY: Float, color: Int, targetValueStr: String, isLow: Boolean): LinePainter

    abstract fun lineCount(): Int
}
