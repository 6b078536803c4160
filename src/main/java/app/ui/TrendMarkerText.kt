/*
 * Turns trend graph values and y-axis markers into display numbers or strings, reading the unit of
 * measure from the graph state's settings.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.utils.UnitUtil
import java.util.Locale

object TrendMarkerText {
    /**
     * Returns mgdl only for UOM.Mgdl; every other unit gets the mmol value.
     */
    @JvmStatic
    fun getDisplayValue(value: GlucoseValue, state: TrendGraphUIState): Double {
        return if (state.trendGraphSettings.uom == UOM.Mgdl) value.mgdl else value.mmol
    }

    @JvmStatic
    fun formatMarker(marker: YMarker, state: TrendGraphUIState): String {
        // The product is truncated, so any markerValue from 3.1 to just below 3.2, such as 3.15
        // giving 31.5 then 31, returns the localized 3.1.
        if ((marker.markerValue * 10).toInt() == 31) {
            return UnitUtil.getLocalizedUnitsStringFromDouble(3.1)
        }
        // Bold markers in mmol/L use their own format
        if (marker.isBold && state.trendGraphSettings.uom == UOM.Mmol) {
            return String.format(Locale.getDefault(), "", marker.markerValue)
        }
        // Default formatting for all other markers
        return String.format(Locale.getDefault(), "", marker.markerValue)
    }
}
