/*
 * Copies the owner's image request, targets it back at the owner, fills in unset size, scale and
 * precision, runs it on the owner's loader and wraps the result with a painter.
 */
package app.ui

class ImagePainterLoader(private val owner: ComposableResult) {
    suspend fun load(
        builder: ImageRequest
    ): Any {
        val imageLoader = owner.getImageLoader()
        val r = owner.getRequest()
        var req = r.newBuilder()
        req = req.target(DrawableCallbackImpl(owner))
        // Only fill in the settings the request does not define itself
        if (r.callbacks.size == null) {
            req.size(DrawableLoadCallback(owner))
        }
        if (r.callbacks.scale == null) {
            req.scale = toScale(owner.contentScale)
        }
        // Any precision other than EXACT, including an unset one, becomes INEXACT.
        if (r.callbacks.precision != Precision.EXACT) {
            req.precision = Precision.INEXACT
        }
        val finalRequest = req.build()
        val result = imageLoader.execute(finalRequest)
        return when (result) {
            is DrawableItem -> {
                val itemResult = ComposableResult.toPainter(owner, result.getDrawable())
                ContentState(itemResult, result)
            }
            is DrawableErrorState -> {
                val drawable = result.getDrawable()
                // An error without a drawable still yields a PainterItem, but with a null painter.
                val errorResult = drawable?.let { ComposableResult.toPainter(owner, it) }
                PainterItem(errorResult, result)
            }
        }
    }
}
