/*
 * Returns the given modifier, adding a shadow and a rounded background only when
 * showContainerShadow is set. The corner radius is converted to pixels so that the drawn fill and
 * the shadow shape use the same curve.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class TrendGraphShadowModifier(
    private val trendGraphUIState: TrendGraphUIState,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var result = modifier
        // CornerRadius takes pixels, so radius40 is converted with the current screen density.
        val localDensity = LocalDensity.current
        val portraitRadius = with(localDensity) {
            DexPolarisUITheme.shapes.radius40.toPx()
        }
        // If the flag is false, the incoming modifier is returned unchanged.
        if (trendGraphUIState.trendGraphSettings.showContainerShadow) {
            // clip = false draws the shadow without clipping content, and drawBehind paints the
            // background under that content.
            result = result.then(
                Modifier.Companion
                    .shadow(
                        elevation = DexPolarisUITheme.elevations.elevation2,
                        shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
                        clip = false,
                    ).drawBehind(TrendGraphShadowDrawHandler(trendGraphUIState, portraitRadius)),
            )
        }
        return result
    }
}
