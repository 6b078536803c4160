/*
 * Draws a vertically stacked Compose panel with a DexMagGlass glucose readout above a fixed-height
 * dynamic trend graph. The class holds its inputs as constructor values, and invoke() renders
 * them, so an instance is called like a composable function. The unit flag picks the readout's
 * unit. The same TrendGraphUIState drives the graph and also receives a Y-axis marker provider
 * built from it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.DexDynamicTrendGraph
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.appco.dexpolarisui.widget.magglass.DexMagGlass
import com.fendaria.appco.dexpolarisui.widget.magglass.MagGlassSize
import com.fendaria.appco.dexpolarisui.widget.magglass.MagGlassStringCollection
import com.fendaria.appco.dexpolarisui.widget.magglass.MagGlassUnit
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import kotlinx.coroutines.flow.StateFlow

/**
 * The two StateFlows are passed to DexMagGlass as they are and are never collected here, so their
 * updates reach the readout only through that widget.
 */
class TrendGraphPanelContent(
    val currentGlucosePrint: StateFlow<Double>,
    val trendArrow: StateFlow<TrendArrow>,
    val isMmol: Boolean,
    val trendGraphState: TrendGraphUIState,
) {
    @Composable
    operator fun invoke() {
        // wrapContentHeight lets the column size to its children, so its height comes from the two
        // spacers, the readout and the 300.dp graph box plus the vertical padding.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    horizontal = DexPolarisUITheme.spacing.large,
                    vertical = DexPolarisUITheme.spacing.xLarge,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))

            // isMmol true selects MagGlassUnit.Mmol; false selects Mgdl.
            val resolvedUnit = if (isMmol) MagGlassUnit.Mmol else MagGlassUnit.Mgdl
            val defaultLabel = ResourceIds.resourceIdMagGlassDefault
            // Labels are positional, and nothing names the slots. Every slot gets the default
            // label except the third and fourth, which take the offline label and sub-label, so
            // changing an entry means counting arguments.
            val magGlassStringCollection = MagGlassStringCollection(
                defaultLabel,
                defaultLabel, ResourceIds.resourceIdOfflineMagGlassLabel, ResourceIds.resourceIdOfflineMagGlassSubLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
                defaultLabel, defaultLabel, defaultLabel, defaultLabel, defaultLabel,
            )

            // remember keeps this state across recompositions. It starts false, and within this
            // panel only DexMagGlass is given it.
            val isSensorSessionExpired = remember { mutableStateOf(false) }
            // Arguments are positional: the two flows, 400.0 then 0.0, the resolved unit, the
            // large size, the label set, the expiry state and a label string decoded at runtime.
            DexMagGlass(
                currentGlucosePrint,
                trendArrow,
                400.0,
                0.0,
                resolvedUnit,
                MagGlassSize.Large,
                magGlassStringCollection,
                isSensorSessionExpired,
                // Label is stored encoded and decoded at runtime
                StringDecoderC.decodeString(
                    "",
                    (DecoderKey.value() xor 0x5f25).toShort(),
                    (DecoderKey.value() xor 0x7874).toShort(),
                ),
            )

            Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.huge))

            // The fixed 300.dp height bounds the graph regardless of the column's wrapped height.
            Box(
                modifier = Modifier.height(300.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The default theme is built with the Pill selector button style.
                val theme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Pill)
                DexDynamicTrendGraph(state = trendGraphState, theme = theme)
                // This runs on every recomposition of the box, so a new TrendGraphMarkerProvider
                // built from trendGraphState replaces the previous one in the same settings object
                // the graph above reads.
                trendGraphState.trendGraphSettings.updateYAxisMarkerProvider(
                    TrendGraphMarkerProvider(trendGraphState),
                )
            }
        }
    }
}
