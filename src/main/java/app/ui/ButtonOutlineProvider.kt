/*
 * Builds a view's shadow and clip outline from its background: the background's outline is copied
 * and offset, and for floating buttons it becomes a slightly inset oval. With no background, the
 * outline is a transparent rectangle the size of the view.
 */
package app.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class ButtonOutlineProvider(
    val offsetX: Int = 0,
    val offsetY: Int = 0,
    val style: ButtonStyle = ButtonStyle.FLOATING_BUTTON
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        val background = view?.background
        if (background != null) {
            background.getOutline(outline!!)
            outline?.offset(offsetX, offsetY)
            if (style == ButtonStyle.FLOATING_BUTTON) {
                // Shrink the background bounds by one pixel on the left, top and right for the oval
                val rect = Rect()
                outline?.getRect(rect)
                // For example, a rect of (0, 0, 100, 100) becomes the oval (1, 1, 99, 100), and
                // the bottom edge stays as it was.
                rect.left++
                rect.top++
                rect.right--
                outline?.setOval(rect.left, rect.top, rect.right, rect.bottom)
            }
        } else {
            outline?.setRect(0, 0, view!!.width, view.height)
            outline?.alpha = 0.0f
        }
    }
}
