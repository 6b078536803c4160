/*
 * Wraps an optional Drawable as an AnimatedPainter, converting it to a Painter once and binding
 * its callback, visibility and animation to attach and detach.
 */
package app.ui

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

class DrawableWrapper(drawable: Drawable?) : AnimatedPainter(null) {
    @JvmField
    val drawable: Drawable? = drawable
    @JvmField
    val painter: Painter? = drawable?.let {
        EventScreens2.toPainter(it)
    }

    public override fun currentPainter(): Painter? = painter

    public override fun currentDrawable(): Drawable? = drawable

    public override fun attach(cb: Drawable.Callback) {
        currentDrawable()?.callback = cb
        currentDrawable()?.setVisible(true, true)

        (currentDrawable() as? Animatable)?.start()
    }

    /**
     * Undoes attach; a drawable that is not Animatable only loses its callback and visibility.
     */
    public override fun detach() {
        currentDrawable()?.callback = null
        currentDrawable()?.setVisible(false, false)

        (currentDrawable() as? Animatable)?.stop()
    }
}
