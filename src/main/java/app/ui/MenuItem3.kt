/*
 * Bundles a brand with its title, its caption and an icon that may be null.
 */
package app.ui

import android.graphics.drawable.Drawable

data class MenuItem3(val brand: InsulinPenBrand, val title: String, val icon: Drawable?, val caption: String)
