/*
 * Mapping function that ignores the loaded card item passed to it and always returns the holder
 * captured at construction.
 */
package app.ui

import android.graphics.drawable.Drawable

class DrawableResultAction(
    private val drawableHolder: CardItem<Drawable>
) : (CardItem<Drawable>) -> CardItem<Drawable> {
    override fun invoke(loaded: CardItem<Drawable>): CardItem<Drawable> = drawableHolder
}
