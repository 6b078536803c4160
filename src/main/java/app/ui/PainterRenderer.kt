/*
 * Contract for drawing a possibly null painter against an untyped context, reporting through a
 * callback.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
interface PainterRenderer {
    fun drawPainter(ctx: Any?, painter: Painter?, callback: StabilityMarker6)
}
