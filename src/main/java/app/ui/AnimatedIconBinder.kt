/*
 * Sets the held animated drawable on an ImageView and starts it; a null drawable just clears the
 * image.
 */
package app.ui

import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class AnimatedIconBinder(private val drawable: AnimatedVectorDrawableCompat?) : Function1<ImageView, Unit> {
          override fun invoke(view: ImageView) {
     view.setImageDrawable(drawable)
                   drawable?.start()
     }
}
