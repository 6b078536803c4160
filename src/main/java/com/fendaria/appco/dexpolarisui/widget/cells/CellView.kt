/*
 * Base ConstraintLayout for cells that copies its own enabled state onto every descendant view.
 * setEnabled walks the whole view tree after the parent's state changes, and onFinishInflate does
 * the same once for a layout inflated as disabled. Disabling also dims ImageView tints using the
 * theme's disabledAlpha, and enabling clears those tints.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fendaria.appco.dexpolarisui.R
import app.ui.MarkerAnnotation

/**
 * Base cell layout that enables or disables all of its children together with itself.
 */
@MarkerAnnotation
abstract class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Recursively disables all children and dims the tint of image children
    private fun disableChildren(viewGroup: ViewGroup) {
        viewGroup.children.forEach { childView ->
            childView.isEnabled = false
            if (childView is ImageView) {
                val tintList = childView.imageTintList
                // An existing tint keeps its colors at reduced alpha. An ImageView with no tint
                // gets the black color resource, dimmed, instead.
                childView.imageTintList = tintList?.withAlpha(disabledAlpha())
                    ?: ContextCompat.getColorStateList(context, R.color.black)
                        ?.withAlpha(disabledAlpha())
            }
            if (childView is ViewGroup) {
                disableChildren(childView)
            }
        }
    }

    private fun disabledAlpha(): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.disabledAlpha, value, true)
        // The theme gives a fraction between 0 and 1. For example, 0.5 × 255 = 127.5, which is
        // truncated to 127.
        return (value.float * 255).toInt()
    }

    private fun enableChildren(viewGroup: ViewGroup) {
        viewGroup.children.forEach { childView ->
            childView.isEnabled = true
            if (childView is ImageView) {
                // Enabling removes the tint entirely rather than restoring the one the view had
                // before it was disabled.
                childView.imageTintList = null
            }
            if (childView is ViewGroup) {
                enableChildren(childView)
            }
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are changed only when the layout is inflated disabled; an enabled layout's
        // children keep their inflated states.
        if (!isEnabled) {
            disableChildren(this)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so that isEnabled reads the value just set before the children are made
        // to follow it.
        super.setEnabled(enabled)
        if (isEnabled) {
            enableChildren(this)
        }
        if (!isEnabled) {
            disableChildren(this)
        }
    }
}
