/*
 * Draws its superclass shape, then paints a filled strip along a canvas edge for each nonzero
 * border inset, using one anti-aliased white fill paint by default. setStartPosition and
 * setPosition save base sizes in startOffset and endOffset, and measureBorders later sets the
 * superclass start and layout bounds from those bases plus offsets scaled from the pending insets.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class BorderedPaintView : RoundedCornerShape2, SettingsStateHolder {
    constructor(paint: Paint) : super(paint) {
        initPaint()
    }

    constructor() : super() {
        initPaint()
    }

    /**
     * This runs after the field initializers, so it replaces paint with a fresh instance; a Paint
     * given to the first constructor reaches only the superclass.
     */
    private fun initPaint() {
        this.paint = Paint()
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        setPaintColor(Color.WHITE)
    }

    /**
     * Each strip is as thick in pixels as its inset value. The top and left strips lie on their
     * own edges, the right inset's strip lies along the bottom edge, and the bottom inset's strip
     * lies along the right edge.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (borderInsets.right > 0) {
            canvas.drawRect(
                0f, (canvas.height - borderInsets.right).toFloat(),
                canvas.width.toFloat(), canvas.height.toFloat(), paint
            )
        }
        if (borderInsets.top > 0) {
            canvas.drawRect(
                0f, 0f,
                canvas.width.toFloat(), borderInsets.top.toFloat(), paint
            )
        }
        if (borderInsets.left > 0) {
            canvas.drawRect(
                0f, 0f,
                borderInsets.left.toFloat(), canvas.height.toFloat(), paint
            )
        }
        if (borderInsets.bottom > 0) {
            canvas.drawRect(
                (canvas.width - borderInsets.bottom).toFloat(), 0f,
                canvas.width.toFloat(), canvas.height.toFloat(), paint
            )
        }
    }

    /**
     * Saves the width and height as the base that measureBorders adds the left and bottom offsets
     * to.
     */
    override fun setStartPosition(position: Bounds4) {
        startOffset.width = position.width
        startOffset.height = position.height
        super.setStartPosition(position)
    }

    /**
     * Saves the width and height as the base for the layout bounds that measureBorders sets from
     * the right and top offsets.
     */
    override fun setPosition(position: Bounds4) {
        endOffset.width = position.width
        endOffset.height = position.height
        super.setPosition(position)
    }

    override fun measureBorders(availableWidth: Int, availableHeight: Int) {
        // Offsets from the pending insets, scaled to the available size
        var leftMeters = 0f
        var bottomMeters = 0f
        if (pendingBorderInsets.left != 0) {
            leftMeters = InsetScaler.horizontalOffset(availableWidth, pendingBorderInsets.left)
        }
        if (pendingBorderInsets.bottom != 0) {
            bottomMeters = InsetScaler.horizontalOffset(availableWidth, pendingBorderInsets.bottom)
        }
        // The collapse test uses the raw inset values, not the scaled offsets. With availableWidth
        // 100, left 60 and bottom 40, the sum reaches 100 and the start bounds become 0 by 0.
        // Otherwise the width grows by the left offset and the height shrinks by the bottom
        // offset.
        if (leftMeters != 0f || bottomMeters != 0f) {
            if (pendingBorderInsets.left + pendingBorderInsets.bottom >= availableWidth) {
                super.startBounds().width = 0f
                super.startBounds().height = 0f
            } else {
                super.startBounds().width = (startOffset.width + leftMeters)
                super.startBounds().height = (startOffset.height - bottomMeters)
            }
        }

        var topMeters = 0f
        var rightMeters = 0f
        if (pendingBorderInsets.right != 0) {
            rightMeters = InsetScaler.verticalOffset(availableHeight, pendingBorderInsets.right)
        }
        if (pendingBorderInsets.top != 0) {
            topMeters = InsetScaler.verticalOffset(availableHeight, pendingBorderInsets.top)
        }
        // Unlike the start bounds, these bounds have no collapse check, and they stay untouched
        // when both scaled offsets are zero.
        if ((rightMeters != 0f) || (topMeters != 0f)) {
            super.layoutBounds().width = (endOffset.width + rightMeters)
            super.layoutBounds().height = (endOffset.height - topMeters)
        }

        super.measureBorders(availableWidth, availableHeight)
    }

    var paint: Paint = Paint()

    fun setPaintColor(c: Int) {
        paint.setColor(c)
    }

    override fun shouldDrawTwice(): Boolean {
        return shouldDrawTwiceByDefault()
    }

    val startOffset: Bounds4 = Bounds4()
    val endOffset: Bounds4 = Bounds4()

    @JvmField
    var borderInsets = ConsentInsets()

    override fun setBorderInsets(insets: ConsentInsets) {
        borderInsets = insets
    }

    override fun getBorderInsets(): ConsentInsets {
        return borderInsets
    }

    /**
     * Only measureBorders reads these insets; draw uses borderInsets.
     */
    @JvmField
    var pendingBorderInsets = ConsentInsets()

    override fun setPendingBorderInsets(insets: ConsentInsets) {
        pendingBorderInsets = insets
    }

    override fun getPendingBorderInsets(): ConsentInsets {
        return pendingBorderInsets
    }
}
