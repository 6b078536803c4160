/*
 * Captures the readout, theme, value string, trend arrow and unit once, so the object can be
 * passed around and called later to render the current EGV.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme

/**
 * Displays the current EGV again with the captured arguments.
 */
class NowEgvDisplayContent(
    private val accessibilityReadout: String?,
    private val theme: TrendGraphTheme,
    private val egvStr: String?,
    private val trendArrow: TrendArrow,
    private val uom: String?
) {
    @Composable
    operator fun invoke() {
        // Display the current EGV value
        DisplayNowEgv(
            accessibilityReadout = accessibilityReadout,
            theme = theme,
            egvStr = egvStr,
            trendArrow = trendArrow,
            uom = uom
        )
    }
}
