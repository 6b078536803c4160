/*
 * Turns an anchor coordinate into a start coordinate: content size is scaled against the bounds'
 * top-to-bottom span, then all, half or none of it is subtracted depending on the alignment.
 */
package app.ui

class AlignmentCalculator {
    fun alignHorizontal(
        x: Float, align: HorizontalAlignment, contentWidth: Float, bounds: Bounds4
    ): Float {
        // With width 50 and a span of 200 this is 250, so CENTER at x 400 gives 275; a zero span
        // divides by zero.
        val rem = (contentWidth / (bounds.bottom - bounds.top)) * 1000f
        return when (align) {
            HorizontalAlignment.LEFT -> x
            HorizontalAlignment.CENTER -> x - rem / 2
            HorizontalAlignment.RIGHT -> x - rem
        }
    }

    fun alignVertical(
        y: Float, align: VerticalAlignment2, contentHeight: Float, bounds: Bounds4
    ): Float {
        val rem = (contentHeight / (bounds.bottom - bounds.top)) * 1000f
        return when (align) {
            VerticalAlignment2.TOP -> y - rem
            VerticalAlignment2.CENTER -> y - rem / 2
            VerticalAlignment2.BOTTOM -> y
        }
    }
}
