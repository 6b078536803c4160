/*
 * Adapts an ImageView to AnimatedDrawableObserver by reading and setting its drawable. Equality
 * and hashing follow the wrapped view.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

internal open class ImageViewHolder(val imageView: ImageView) : AnimatedDrawableObserver() {
    override val drawable: Drawable?
        get() = imageView.drawable

    override fun getView(): View = imageView

    override fun setDrawable(drawable: Drawable?) = imageView.setImageDrawable(drawable)

    /**
     * Two holders that wrap the same view are equal.
     */
    override fun equals(other: Any?) = this === other || (other is ImageViewHolder && imageView == other.imageView)

    override fun hashCode() = imageView.hashCode()
}
