/*
 * Abstract pairing of a Coil image request and an optional placeholder drawable.
 */
package app.ui

import coil.request.ImageRequest

import android.graphics.drawable.Drawable

abstract class ImageDescriptor {
    abstract val imageRequest: ImageRequest
    abstract val placeholder: Drawable?
}
