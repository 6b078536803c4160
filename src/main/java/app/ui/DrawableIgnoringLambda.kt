package app.ui

import android.graphics.drawable.Drawable

// Class: DrawableIgnoringLambda
// Base: Function1<Drawable?, Unit>
// Role: Drawable callback that ignores its argument.
object DrawableIgnoringLambda : Function1<Drawable?, Unit> {
    override fun invoke(p1: Drawable?) {
        // This does nothing
    }
}
