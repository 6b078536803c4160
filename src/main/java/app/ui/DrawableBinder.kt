package app.ui

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.MainThread

// Default load callbacks for a view container; each one does nothing
object DrawableBinder {

    @JvmStatic
    @MainThread
    fun <T : View> onLoadStarted(target: ViewContainer<T>, drawable: Drawable?) {
    }

    @JvmStatic
    @MainThread
    fun <T : View> onLoadFailed(target: ViewContainer<T>, drawable: Drawable?) {
    }

    @JvmStatic
    @MainThread
    fun <T : View> onResourceReady(target: ViewContainer<T>, drawable: Drawable) {
    }
}
