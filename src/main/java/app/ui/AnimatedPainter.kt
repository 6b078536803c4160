/*
 * Animated drawing source that callers start, give a drawable callback, and read as painter or
 * drawable.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

abstract class AnimatedPainter {
    abstract fun start()
    abstract fun setCallback(callback: Drawable.Callback)
    abstract fun intrinsicPainter(): Painter?
    abstract fun drawable(): Drawable?
}
