/*
 * Turns CardItem.wrap into a plain function from Drawable to CardItem.
 */
package app.ui

import android.graphics.drawable.Drawable

class DrawableFunction(
    private val receiver: CardItem,
) : (Drawable) -> CardItem {

    override fun invoke(drawable: Drawable): CardItem {
        return receiver.wrap(drawable)
    }
}
