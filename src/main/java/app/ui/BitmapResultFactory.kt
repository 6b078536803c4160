/*
 * Wraps a resolved result, cast to Bitmap, in a DrawableLoader for the request.
 */
package app.ui

import android.graphics.Bitmap

@MarkerAnnotation
class BitmapResultFactory : Resolver {
    override fun resolve(result: Any, request: ImageLoadRequest, imageLoader: ServiceController): AsyncLoader {
        return DrawableLoader(result as Bitmap, request)
    }
}
