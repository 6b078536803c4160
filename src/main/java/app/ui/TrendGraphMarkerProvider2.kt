/*
 * Builds four fixed Y markers for a trend graph, picking the value set by the unit of measure in
 * the UI state. The second marker is bolded, and each marker then gets display text from
 * TrendMarkerText.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

class TrendGraphMarkerProvider2(private val uiState: TrendGraphUIState) : IYMarkerProvider {

    override fun createMarkers(): List<YMarker> {
        // With no else branch, this when expression compiles only while Mgdl and Mmol are all the
        // UOM values, so a new unit needs its own list.
        val markers = when (uiState.trendGraphSettings.uom) {
            UOM.Mgdl -> listOf(
                YMarker(40.0, isBolded = false),
                YMarker(70.0, isBolded = true),
                YMarker(250.0, isBolded = false),
                YMarker(400.0, isBolded = false)
            )
            // Same four positions as the Mgdl list, with the same second marker bolded.
            UOM.Mmol -> listOf(
                YMarker(2.0, isBolded = false),
                YMarker(3.9, isBolded = true),
                YMarker(14.0, isBolded = false),
                YMarker(22.2, isBolded = false)
            )
        }

        // Only the display text is replaced; the marker value stays as it is.
        return markers.map { marker ->
            marker.copy(displayText = TrendMarkerText.getDisplayValue(marker, uiState))
        }
    }
}
