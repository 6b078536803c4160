/*
 * Turns a drawable source into a DrawableFetchResult for the request.
 */
package app.ui

import android.graphics.drawable.Drawable

/**
 * Fetches drawables.
 */
class DrawableItemFactory : Resolver {

    /**
     * Throws ClassCastException when drawable is not a Drawable.
     */
    override fun resolve(
        drawable: Any,
        request: ImageLoadRequest,
        loader: ServiceController,
    ): AsyncLoader = DrawableFetchResult(drawable as Drawable, request)

}
