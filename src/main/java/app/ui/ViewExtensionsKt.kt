/*
 * View helpers for inset padding, grandparent lookup and hiding.
 */
package app.ui

import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat

/**
 * Each flag selects a padded side; this replaces any earlier insets listener.
 */
inline fun View.applyWindowInsets(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true,) = ViewCompat.setOnApplyWindowInsetsListener(this, InsetsPaddingListener(padTop = top, padBottom = bottom, padLeft = left, padRight = right))

/** Returns the parent of the view's parent. */
inline fun getGrandParent(view: View): ViewParent = view.parent.parent

/**
 * GONE also removes the view from layout.
 */
inline fun hide(view: View) {
    view.visibility = View.GONE
}
