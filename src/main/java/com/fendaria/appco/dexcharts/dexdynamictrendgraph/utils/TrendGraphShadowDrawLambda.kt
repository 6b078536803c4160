/*
 * Fills the draw area with the theme's background colour as a rounded rectangle, giving the
 * shadowed container a solid backing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

@MarkerAnnotation
class TrendGraphShadowDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val portraitRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            color = trendGraphUIState.trendGraphSettings.theme.backgroundColor,
            cornerRadius = CornerRadius(portraitRadius)
        )
    }
}
