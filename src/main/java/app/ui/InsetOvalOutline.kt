package app.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view as an oval inset from its background's outline,
 * shifted horizontally by [offsetX] and drawn with the given [alpha].
 */
class InsetOvalOutline(
    private val offsetX: Int = 0,
    private val inset: Int = 0,
    private val alpha: Float
) :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        val background = view!!.background
        background.getOutline(outline!!)
        // Convert it to a rect as we'll need that...
        val rect = Rect()
        outline.getRect(rect)
        rect.left += inset
        rect.top += inset
        rect.right -= inset
        rect.bottom -= inset - 1
        outline.setOval(rect.left, rect.top, rect.right, rect.bottom)
        outline.offset(offsetX, 0)
        outline.alpha = alpha
    }
}
