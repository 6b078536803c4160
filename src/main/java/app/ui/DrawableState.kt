/*
 * Holds a drawable paired with a boolean flag as UI state.
 */
package app.ui

import android.graphics.drawable.Drawable

@UiState
data class DrawableState(@JvmField val drawable: Drawable, @JvmField val flag: Boolean)
