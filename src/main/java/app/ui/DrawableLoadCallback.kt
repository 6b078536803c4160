/*
 * Main-thread callbacks for a drawable load: start and clear may get a null placeholder, while a
 * ready resource is never null.
 */
package app.ui

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

internal interface DrawableLoadCallback {
    @MainThread
    fun onLoadStarted(placeholder: Drawable?)

    @MainThread
    fun onLoadCleared(placeholder: Drawable?)

    @MainThread
    fun onResourceReady(resource: Drawable)
}
