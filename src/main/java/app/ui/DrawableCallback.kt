package app.ui

import android.graphics.drawable.Drawable

// Accepts a drawable and does nothing with it
object DrawableCallback : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {}
}
