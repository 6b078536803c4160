
/*
 * Renders the dynamic trend graph off-screen and returns it as a bitmap. The suspend function
 * opens a virtual display via useVirtualDisplay and composes the graph there through
 * captureComposable at a fixed density of 2. The capture is triggered from inside that
 * composition, and the size, dark flag and selector style are passed through to the composed
 * content.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.utils.captureComposable
import com.fendaria.appco.dexpolarisui.widget.utils.useVirtualDisplay

/**
 * Captures the trend graph for [trendGraphUIState] as a bitmap rendered on a virtual display.
 *
 * @param size [DpSize] Composable content size
 */
suspend fun getTrendGraphBitmap(
    context: Context,
    size: DpSize,
    trendGraphUIState: TrendGraphUIState,
    durationSelectorButtonStyle: SelectorButtonStyle = SelectorButtonStyle.Pill,
    isDark: Boolean = false
): Bitmap = useVirtualDisplay(context) { display ->
    captureComposable(
        context,
        size,
        density = Density(density = 2f),
        display
    ) {
        // Keyed on Unit, this effect calls capture() once, after this content first enters
        // composition.
        LaunchedEffect(key1 = Unit) { capture() }
        DexPolarisUITheme(darkTheme = isDark) {
            // The Box fills the whole requested size and insets the graph by elevation4 on every
            // side, so the graph gets the size minus twice that padding.
            Box(
                modifier = Modifier
                    .size(size = size)
                    .padding(all = DexPolarisUITheme.elevations.elevation4),
            ) {
                // The graph uses the default theme, changed only by durationSelectorButtonStyle,
                // which is Pill unless the caller passes another.
                DexDynamicTrendGraph(
                    uiState = trendGraphUIState,
                    theme = defaultDynamicTrendGraphTheme(style = durationSelectorButtonStyle)
                )
            }
        }
    }
}
