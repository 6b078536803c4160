/*
 * Forwards drawable load events to an AsyncImagePainter, and only the start event changes its
 * state.
 */
package app.ui

import android.graphics.drawable.Drawable

class DrawableCallbackImpl(
    private val target: AsyncImagePainter,
) : DrawableLoadCallback {

    /**
     * A null drawable yields a state whose painter is null.
     */
    override fun onStart(value: Drawable?) {
        target.updateState(
            PainterState(
                painter = value?.let { target.toPainter(it) }
            )
        )
    }

    override fun onError(value: Drawable?) {
    }

    override fun onSuccess(value: Drawable) {
    }
}
