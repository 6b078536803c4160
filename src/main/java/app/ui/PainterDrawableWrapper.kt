/*
 * Adapts a plain Compose Painter to the AnimatedPainter type: painter returns the wrapped one,
 * drawable is always null, and release and setCallback do nothing.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

class PainterDrawableWrapper(private val wrappedPainter: Painter?) : AnimatedPainter(null) {
    override val painter: Painter?
        get() = wrappedPainter

    override val drawable: Drawable?
        get() = nullDrawable

    private val nullDrawable: Drawable? = null

    override fun release() {
        // No-op
    }

    override fun setCallback(
        callback: Drawable.Callback,
    ) {
        // No-op
    }
}
