/*
 * Data holder, derived from BaseHolder, pairing a Drawable with an enabled flag and a CacheMode.
 */
package app.ui

import android.graphics.drawable.Drawable

data class DrawableItem2(
    val drawable: Drawable,
    val enabled: Boolean,
    val cacheMode: CacheMode
) : BaseHolder()
