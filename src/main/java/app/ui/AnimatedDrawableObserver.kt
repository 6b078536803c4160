/*
 * Ties an image target's Animatable drawable to a lifecycle: onStart and onStop flip the started
 * flag, and every load callback goes through updateDrawable, which stops the old drawable, hands
 * the new one to the subclass's setDrawable, then starts or stops it to match started.
 */
package app.ui

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class AnimatedDrawableObserver<T : View> : ViewContainer<T>, ImageTarget2, DefaultLifecycleObserver {
    /**
     * Stays false until onStart, so a drawable that arrives before the owner starts is left
     * stopped.
     */
    var started: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    // Stops the running animation before the new drawable is set
    fun updateDrawable(drawable: Drawable?) {
        (currentDrawable() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    // Keeps the drawable's animation in step with the lifecycle state
    fun updateAnimation() {
        // Null or non-animated drawables are skipped.
        val animatable = currentDrawable() as? Animatable ?: return
        if (started) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    abstract override fun currentDrawable(): Drawable?

    override fun onLoadFailed(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onLoadStarted(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onResourceReady(drawable: Drawable) {
        updateDrawable(drawable)
    }

    abstract fun setDrawable(drawable: Drawable?)
}
