/*
 * Builds the graph container's modifier. When the settings ask for a container shadow, it appends
 * an unclipped elevation shadow and a rounded background fill with the theme's radius40 corners;
 * otherwise it returns the given modifier unchanged. It reads the local density and theme, so it
 * must run in composition.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@MarkerAnnotation
class TrendGraphShadowModifier(private val trendGraphUIState: TrendGraphUIState) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var mutableModifier = modifier
        val density = LocalDensity.current

        // The radius is converted from Dp to pixels with the current density because the draw
        // lambda's CornerRadius takes pixels.
        val portraitRadius = with(density) {
            DexPolarisUITheme.shapes.radius40.toPx()
        }
        if (trendGraphUIState.trendGraphSettings.showContainerShadow) {
            mutableModifier = modifier
                .then(
                    Modifier
                        .shadow(
                            elevation = DexPolarisUITheme.elevations.elevation2,
                            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
                            clip = false
                        )
                        .drawBehind(
                            TrendGraphShadowDrawLambda(
                                trendGraphUIState,
                                portraitRadius
                            ), // Use the initialized portraitRadius
                        )
                )
        }
        return mutableModifier
    }
}
