/*
 * Shape that shifts its geometry by padding scaled to the current dimensions. setStartInset saves
 * the base width and height for position, and setPosition saves the base for size. setDimensions
 * then rebuilds position and size from those saved bases plus or minus the scaled pads before
 * delegating to the superclass.
 */
package app.ui

import android.graphics.Paint

class PaddedDrawable : RoundedCornerShape2 {
    var xStartPad: Int = 0
    var yStartPad: Int = 0
        private set
    var xEndPad: Int = 0
    var yEndPad: Int = 0
        private set
    private val startInset: Bounds4 = Bounds4()
    private val endInset: Bounds4 = Bounds4()

    constructor()
    constructor(paint: Paint) : super(paint)

    override fun setPosition(position: Bounds4) {
        endInset.width = position.width
        endInset.height = position.height
        super.setPosition(position)
    }

    override fun setDimensions(width: Int, height: Int) {
        // A pad of zero or less adds no offset.
        val start = if (xStartPad > 0) ScaleUtil.scaleX(width, xStartPad) else 0f
        val end = if (xEndPad > 0) ScaleUtil.scaleX(width, xEndPad) else 0f
        val top = if (yStartPad > 0) ScaleUtil.scaleY(height, yStartPad) else 0f
        val bottom = if (yEndPad > 0) ScaleUtil.scaleY(height, yEndPad) else 0f
        // The start offsets are added and the end offsets subtracted.
        position.width = startInset.width + start
        position.height = startInset.height - end
        size.width = endInset.width + top
        size.height = endInset.height - bottom
        super.setDimensions(width, height)
    }

    override fun setStartInset(position: Bounds4) {
        startInset.width = position.width
        startInset.height = position.height
        super.setStartInset(position)
    }
}
