/*
 * Contract for something exposing a view, its bounds and position, plus a generic dispatch by
 * integer code.
 */
package app.ui

import android.graphics.Point
import android.graphics.Rect
import android.view.View

interface ViewGeometry2 {

    fun getView(): View

    fun getBounds(): Rect

    fun dispatch(
        code: Int,
        vararg args: Any?
    ): Any?

    fun getPosition(): Point
}
