/*
 * A single shared object that accepts any Drawable and does nothing.
 */
package app.ui

import android.graphics.drawable.Drawable

object NoOpDrawableConsumer : Function1<Drawable, Unit> {
    override fun invoke(drawableLargeIcon: Drawable) {
    }
}
