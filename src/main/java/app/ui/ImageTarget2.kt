/*
 * Image-load callback that also exposes its host view and current drawable.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View

internal interface ImageTarget2: DrawableLoadCallback {
    val view: View

    fun drawable(): Drawable?
}
