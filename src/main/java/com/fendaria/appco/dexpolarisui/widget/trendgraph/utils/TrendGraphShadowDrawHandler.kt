/*
 * Fills the draw area with the theme's background colour as a rounded rectangle.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class TrendGraphShadowDrawHandler(
    private val trendGraphUIState: TrendGraphUIState,
    private val portraitRadius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no size or topLeft given, the rectangle covers the whole scope, and portraitRadius
        // is in pixels on both axes.
        drawScope.drawRoundRect(
            color = trendGraphUIState.trendGraphSettings.theme.backgroundColor,
            cornerRadius = CornerRadius(portraitRadius),
        )
    }
}
