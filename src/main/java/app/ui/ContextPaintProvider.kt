/*
 * Builds a new anti-aliased Paint on every call, colored with the colorPrimary resource resolved
 * through the view's context.
 */
package app.ui

import android.graphics.Paint
import androidx.core.content.ContextCompat

/**
 * Creates an anti-aliased paint in the view's color.
 */
class ContextPaintProvider(
    private val view: CircleMarkerView2
) : () -> Paint {
    
    override fun invoke(): Paint {
        return Paint().apply {
            this.color = ContextCompat.getColor(
                view.context,
                app.screens.home.R.color.colorPrimary
            )
            this.flags = Paint.ANTI_ALIAS_FLAG
        }
    }
}
