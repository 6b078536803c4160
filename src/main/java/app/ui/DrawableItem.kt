/*
 * Carries a drawable, image request, cache mode and optional label, name and flags; the overrides
 * return the drawable and the request.
 */
package app.ui

import android.graphics.drawable.Drawable

data class DrawableItem(val icon: Drawable, val request: ImageRequest, val cacheMode: CacheMode, val label: KeyValueBundle? = null, val name: String? = null, val isSelected: Boolean = false, val isEnabled: Boolean = false) : UiItem() {
    override fun getDrawable() = icon
    override fun getImageRequest() = request
}
