/*
 * Image target that does nothing: it reports no current drawable, and its load-started, failed and
 * ready callbacks are empty.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.MainThread

class DrawableTarget3 : ImageTarget2 {
    /**
     * Asking for a view always throws UnsupportedOperationException, so callers must not need one.
     */
    override fun getView(): View = throw UnsupportedOperationException()

    override fun getCurrentDrawable(): Drawable? = null

    @MainThread
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    @MainThread
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    @MainThread
    override fun onResourceReady(resource: Drawable) {
    }
}
