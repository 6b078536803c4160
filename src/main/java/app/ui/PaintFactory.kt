/*
 * Builds a new anti-aliased Paint in the marker colour, resolving the colour from the view's
 * context on every call.
 */
package app.ui

import android.graphics.Paint
import androidx.core.content.ContextCompat

class PaintFactory(
    @JvmField val view: CircleMarkerView2
) : () -> Paint {

    override fun invoke(): Paint {
        val paint = Paint().apply {
            color = ContextCompat.getColor(view.context, ColorIds.markerColor)
            flags = Paint.ANTI_ALIAS_FLAG
        }
        return paint
    }
}
