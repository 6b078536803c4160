/*
 * Lays out chart children in a 0 to 1000 permille space and converts between permille and pixels.
 * layoutChildren first turns each visible child's x and y background anchor (start, end or a
 * permille centre, plus an integer pixel offset) into a position, stored relative to the parent. A
 * second pass then takes children whose background state is -1 and whose resolved anchor lies
 * outside the bounds of the same-axisId siblings it checks, and narrows them to the free gap
 * between those siblings. The helpers keep no state, but the second pass reads the sibling bounds
 * that the first pass wrote, so the two passes must run in this order.
 */
package app.ui

import android.graphics.Canvas
import kotlin.math.abs

internal object ChartLayout {
    @JvmField
    val sortOrderComparator = SortOrderComparator()

    // Places every visible child from its anchors, then resolves the children that sit on a shared axis.
    fun layoutChildren(width: Int, height: Int, node: CanvasNode2?) {
        // A null node or a node with no children leaves everything untouched.
        node ?: return
        if (node.children.isEmpty()) {
            return
        }
        val childCount = node.children.size

        for (i in 0 until childCount) {
            val visibleChild = node.children[i]
            if (!visibleChild.isVisible) {
                continue
            }
            val xBackground = visibleChild.xBackground
            // An offset of -1 means this axis is not placed here, and the overlap checks below
            // skip such siblings as well.
            if (xBackground != null && xBackground.offset != -1) {
                val w = width.toFloat()
                if (xBackground.value == -1f) {
                    // anchored to the start of the parent
                    val start = toPixelX(w, node.xBounds.top)
                    visibleChild.xPosition.top = toRelativeX(w, start)
                    // The span is offset pixels wide from the start. For example, width 1000 and a
                    // parent top of 100 permille give 100 px, so a 50 px offset yields 100 to 150
                    // permille.
                    visibleChild.xPosition.height = toRelativeX(w, start + xBackground.offset)
                } else if (xBackground.value == -3f) {
                    // anchored to the end of the parent
                    val end = toPixelX(w, node.xBounds.height)
                    visibleChild.xPosition.top = toRelativeX(w, end - xBackground.offset)
                    visibleChild.xPosition.height = toRelativeX(w, end)
                } else {
                    // centred on a permille position inside the visible bounds
                    val bounds = visibleChild.xVisibleBounds
                    // For example, visible bounds 200..600 and a value of 500 give 200 + 400 * 0.5
                    // = 400 permille. At width 1000 that is a 400 px centre.
                    val center = toPixelX(w, bounds.top + (bounds.height - bounds.top) * xBackground.value / 1000f)
                    // Offset is an integer, so halving truncates. An offset of 101 puts 50 px on
                    // each side, which gives 350..450 for the example above.
                    visibleChild.xPosition.top = toRelativeX(w, center - xBackground.offset / 2)
                    visibleChild.xPosition.height = toRelativeX(w, center + xBackground.offset / 2)
                }
                // Stores the child's absolute permille position as permille of the parent's own
                // xPosition.
                boundsCopy(visibleChild.xBounds, visibleChild.xPosition, node.xPosition)
            }
            val yBackground = visibleChild.yBackground
            if (yBackground != null && yBackground.offset != -1) {
                val h = height.toFloat()
                if (yBackground.value == -2f) {
                    // Unlike the x start case, the y anchors read the child's own yVisibleBounds,
                    // and toPixelY is called without inversion.
                    val start = toPixelY(h, visibleChild.yVisibleBounds.top, false)
                    visibleChild.yPosition.top = toRelativeY(h, start)
                    visibleChild.yPosition.height = toRelativeY(h, start + yBackground.offset)
                } else if (yBackground.value == -4f) {
                    val end = toPixelY(h, visibleChild.yVisibleBounds.height, false)
                    visibleChild.yPosition.top = toRelativeY(h, end - yBackground.offset)
                    visibleChild.yPosition.height = toRelativeY(h, end)
                } else {
                    val bounds = visibleChild.yVisibleBounds
                    val center = toPixelY(h, bounds.top + (bounds.height - bounds.top) * yBackground.value / 1000f, false)
                    visibleChild.yPosition.top = toRelativeY(h, center - yBackground.offset / 2)
                    visibleChild.yPosition.height = toRelativeY(h, center + yBackground.offset / 2)
                }
                addBounds(visibleChild.yBounds, visibleChild.yPosition, node.yPosition)
            }
        }

        // Runs over all children, invisible ones included, and relies on the xBounds and yBounds
        // that the first loop wrote for the siblings.
        for (i in 0 until node.children.size) {
            val overlappedChild = node.children[i]
            if (hasOverlap(overlappedChild.axisId, overlappedChild.xBackground, node.children)) {
                computeBounds(overlappedChild.xPosition, overlappedChild.axisId, overlappedChild.xBackground, node.children)
                boundsCopy(overlappedChild.xBounds, overlappedChild.xPosition, node.xBounds)
            }
            if (hasOverlapY(overlappedChild.axisId, overlappedChild.yBackground, node.children)) {
                computeBoundsY(overlappedChild.yPosition, overlappedChild.axisId, overlappedChild.yBackground, node.children)
                addBounds(overlappedChild.yBounds, overlappedChild.yPosition, node.yBounds)
            }
        }
    }

    // Converts a permille value into pixels of the given size.
    fun toPixelX(size: Float, value: Float): Float {
        // For example, 500 permille of 1080 px is 540 px.
        return value * size / 1000f
    }

    fun toPixelX(canvas: Canvas, value: Float): Float {
        return toPixelX(canvas.width.toFloat(), value)
    }

    fun toPixelY(size: Float, value: Float, inverted: Boolean): Float {
        // When inverted is true, the value is measured from the far edge. Size 2000 and value 250
        // give |2000 - 500| = 1500, and without inversion 500.
        return abs((if (inverted) size else 0f) - value / 1000f * size)
    }

    fun toPixelY(canvas: Canvas, value: Float, inverted: Boolean): Float {
        return toPixelY(canvas.height.toFloat(), value, inverted)
    }

    // Converts pixels of the given size into a permille value.
    fun toRelativeX(size: Float, pixel: Float): Float {
        // A size of zero divides by zero and yields Infinity or NaN rather than throwing.
        return pixel / size * 1000f
    }

    fun toRelativeX(size: Float, pixel: Float, origin: Bounds4): Float {
        // Shifts the converted permille by the origin's top, which places it inside that origin.
        return toRelativeX(size, pixel) + origin.top
    }

    fun toRelativeX(canvas: Canvas, pixel: Float): Float {
        return toRelativeX(canvas.width.toFloat(), pixel)
    }

    fun toRelativeY(size: Float, pixel: Float): Float {
        return pixel / size * 1000f
    }

    fun toRelativeY(canvas: Canvas, pixel: Float): Float {
        return toRelativeY(canvas.height.toFloat(), pixel)
    }

    // Start anchors map to 0, end anchors to 1000, anything else is already a permille position.
    fun resolvePosition(range: ValueRange): Float {
        return if (range.value == -1f || range.value == -2f) {
            0f
        } else if (range.value == -3f || range.value == -4f) {
            1000f
        } else {
            range.value
        }
    }

    // Expresses value relative to parent, in permille.
    fun boundsCopy(target: Bounds4, value: Bounds4?, parent: Bounds4?) {
        if (parent != null && value != null) {
            // The height field acts as the end coordinate here. Parent 100..300 and value 150..250
            // give 250..750. A parent whose height equals its top divides by zero and produces
            // Infinity or NaN.
            target.top = (value.top - parent.top) / (parent.height - parent.top) * 1000f
            target.height = (value.height - parent.top) / (parent.height - parent.top) * 1000f
        }
    }

    fun boundsScaleTo(bounds: Bounds4, value: Float): Float {
        // Maps permille value into the bounds. For bounds 200..600, value 250 gives 300.
        return bounds.top + (bounds.height - bounds.top) * value / 1000f
    }

    fun boundsScaleFrom(bounds: Bounds4, value: Float): Float {
        return bounds.top + (bounds.height - bounds.top) * value / 1000f
    }

    fun hasOverlap(axisId: Int, background: ValueRange?, value: List<CanvasNode2>?): Boolean {
        background ?: return false
        // Only a background whose state is -1 can qualify for gap fitting.
        if (background.state != -1) {
            return false
        }
        val n = resolvePosition(background)
        // With no sibling list, nothing can cover the position, so the result is true.
        value ?: return true
        for (i in value.indices) {
            val item = value[i]
            if (item.axisId == axisId) {
                val itemBackground = item.xBackground
                // Siblings with a null background are still checked, and only those with offset -1
                // are ignored.
                if (itemBackground != null && itemBackground.offset == -1) {
                    continue
                }
                // Both ends are inclusive. A resolved position of 0 against sibling bounds 0..300
                // counts as covered. The list includes the child itself.
                if (n >= item.xBounds.top && n <= item.xBounds.height) {
                    return false
                }
            }
        }
        return true
    }

    fun hasOverlapY(axisId: Int, background: ValueRange?, value: List<CanvasNode2>?): Boolean {
        background ?: return false
        if (background.state != -1) {
            return false
        }
        val n = resolvePosition(background)
        value ?: return true
        for (i in value.indices) {
            val item = value[i]
            if (item.axisId == axisId) {
                val itemBackground = item.yBackground
                if (itemBackground != null && itemBackground.offset == -1) {
                    continue
                }
                if (n >= item.yBounds.top && n <= item.yBounds.height) {
                    return false
                }
            }
        }
        return true
    }

    // Narrows target to the free space around the background's position on the shared axis.
    fun computeBounds(target: Bounds4, axisId: Int, background: ValueRange?, value: List<CanvasNode2>?) {
        background ?: return
        val n = resolvePosition(background)
        var start = 0f
        var end = 1000f
        if (value != null) {
            for (i in value.indices) {
                val item = value[i]
                if (item.axisId == axisId) {
                    val itemBackground = item.xBackground
                    if (itemBackground != null && itemBackground.offset == -1) {
                        continue
                    }
                    // For example, with n = 500 and siblings at 0..200 and 700..1000, start rises
                    // to 200 and end falls to 700, so target becomes 200..700.
                    start = addBounds(start, n, item)
                    end = hasOverlap(end, n, item)
                }
            }
        }
        target.top = start
        target.height = end
    }

    fun computeBoundsY(target: Bounds4, axisId: Int, background: ValueRange?, value: List<CanvasNode2>?) {
        background ?: return
        // Same gap search as computeBounds, using yBackground and yBounds of the same-axis
        // siblings.
        val n = resolvePosition(background)
        var start = 0f
        var end = 1000f
        if (value != null) {
            for (i in value.indices) {
                val item = value[i]
                if (item.axisId == axisId) {
                    val itemBackground = item.yBackground
                    if (itemBackground != null && itemBackground.offset == -1) {
                        continue
                    }
                    start = addBoundsY(start, n, item)
                    end = hasOverlapY(end, n, item)
                }
            }
        }
        target.top = start
        target.height = end
    }

    fun hasOverlap(yValue: Float, minValue: Float, min: CanvasNode2): Float {
        // Returns min's top only when n <= yValue, n < min's top and yValue > min's top. In other
        // words, a sibling starting after n but before the current end pulls the end down to that
        // sibling's start.
        if (minValue > yValue || minValue >= min.xBounds.top || yValue <= min.xBounds.top) {
            return yValue
        } else {
            return min.xBounds.top
        }
    }

    fun hasOverlapY(yValue: Float, minValue: Float, min: CanvasNode2): Float {
        // Y counterpart of the end-narrowing rule above, using yBounds.top.
        if (minValue > yValue || minValue >= min.yBounds.top || yValue <= min.yBounds.top) {
            return yValue
        } else {
            return min.yBounds.top
        }
    }

    fun addBounds(yValue: Float, minValue: Float, min: CanvasNode2): Float {
        // Returns min's end only when n >= yValue, n > min's end and yValue < min's end. A sibling
        // ending before n but after the current start pushes the start up to its end.
        if (minValue < yValue || minValue <= min.xBounds.height || yValue >= min.xBounds.height) {
            return yValue
        } else {
            return min.xBounds.height
        }
    }

    // Expresses value relative to parent, in permille.
    fun addBounds(target: Bounds4, value: Bounds4?, parent: Bounds4?) {
        if (parent != null && value != null) {
            // Performs exactly the same computation as boundsCopy, including the divide-by-zero
            // case for a zero-span parent.
            target.top = (value.top - parent.top) / (parent.height - parent.top) * 1000f
            target.height = (value.height - parent.top) / (parent.height - parent.top) * 1000f
        }
    }

    fun addBoundsY(yValue: Float, minValue: Float, min: CanvasNode2): Float {
        // Y counterpart of the start-raising rule, using yBounds.height as the sibling's end.
        if (minValue < yValue || minValue <= min.yBounds.height || yValue >= min.yBounds.height) {
            return yValue
        } else {
            return min.yBounds.height
        }
    }

    // Maps the permille range of relative into parent.
    fun addBoundsOrNull(target: Bounds4?, parent: Bounds4?, relative: Bounds4?) {
        if (target != null && parent != null && relative != null) {
            // This is the inverse of boundsCopy. Parent 100..300 with relative 250..750 gives
            // 150..250. If any argument is null, nothing is written.
            target.top = boundsScaleFrom(parent, relative.top)
            target.height = boundsScaleFrom(parent, relative.height)
        }
    }

    fun interpolateBoundsOrNull(target: Bounds4?, parent: Bounds4?, relative: Bounds4?) {
        if (target != null && parent != null && relative != null) {
            // Produces the same mapping as addBoundsOrNull through boundsScaleTo, and also does
            // nothing if any argument is null.
            target.top = boundsScaleTo(parent, relative.top)
            target.height = boundsScaleTo(parent, relative.height)
        }
    }
}
