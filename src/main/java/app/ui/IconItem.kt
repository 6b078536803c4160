/*
 * Bundles a drawable icon with a flag, a label and a nullable subtitle.
 */
package app.ui

import android.graphics.drawable.Drawable

class IconItem(
    val icon: Drawable,
    val changedFlags: Boolean,
    val `label`: CacheMode,
    val subtitle: String?,
)
