/*
 * An animation callback that restarts the wrapped animated vector drawable whenever an animation
 * it watches ends.
 */
package app.ui

import android.graphics.drawable.Drawable

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class RestartingAnimationCallback(private val animation: AnimatedVectorDrawableCompat) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        // The drawable argument is ignored, so this always restarts the constructor's animation,
        // making it loop.
        animation.start()
    }
}
