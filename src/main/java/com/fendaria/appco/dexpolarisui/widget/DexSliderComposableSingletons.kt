/*
 * Draws a Material 3 slider track from a SliderState, using theme colors and a cached custom draw
 * layer.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal val dexSliderLambda1: @Composable ((SliderState) -> Unit) = @Composable { sliderState ->
    val drawModifier = remember(sliderState) {
        dexSliderCacheDraw(sliderState)
    }
    val cachedDrawModifier = Modifier.drawWithCache(drawModifier)
    val enabledTrackColor = DexPolarisUITheme.colorScheme.surfaceDecorative2
    // Inactive part: same color faded by the theme's inactive opacity.
    val disabledTrackColor = enabledTrackColor.copy(alpha = DexPolarisUITheme.opacity.inactive)
    // Transparent tick colors hide step markers.
    val sliderColors = SliderDefaults.colors(
        activeTrackColor = enabledTrackColor,
        activeTickColor = Color.Transparent,
        inactiveTrackColor = disabledTrackColor,
        inactiveTickColor = Color.Transparent
    )

    // Fixed enabled = true means the disabled colors are never used.
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = cachedDrawModifier,
        colors = sliderColors,
        enabled = true
    )
}
