/*
 * Shows a large magnifying glass widget in mmol units, centered on a full-screen themed
 * background. The glass value and trend arrow come from the given flows.
 */
package com.fendaria.appco.dexpolarisui.widget.magglass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.StateFlow

/**
 * The flows and strings are passed straight to the glass, and the two numeric limits are fixed
 * literals.
 */
@MarkerAnnotation
@Composable
fun MagGlassPreviewLambda(egvFlow: StateFlow<Double?>,
                  trendFlow: StateFlow<TrendArrow?>,
                  stringCollection: MagGlassStringCollection) {
    // Fills the whole screen and centers the glass both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize().background(DexPolarisUITheme.colorScheme.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The remembered boolean starts as false and survives recomposition, so the glass keeps
        // its state while this preview stays on screen.
        DexMagGlass(
            egvFlow,
            trendFlow,
            20.0,
            4.0,
            MagGlassUnit.Mmol,
            MagGlassSize.Large,
            stringCollection,
            remember { mutableStateOf(false) },
            "MAG_GLASS"
        )
    }
}
