package app.ui

import android.graphics.drawable.Drawable

/**
 * Bound reference to [DrawableHolder.wrap] on [receiver].
 */
internal class DrawableReceiverReference(private val receiver: DrawableHolder) : (Drawable) -> DrawableHolder {

    override fun invoke(p1: Drawable): DrawableHolder = receiver.wrap(p1)
}
