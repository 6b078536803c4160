/*
 * Image state for a failed request, holding an optional drawable and the failure cause.
 */
package app.ui

import android.graphics.drawable.Drawable

data class DrawableErrorState(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ImageState()
