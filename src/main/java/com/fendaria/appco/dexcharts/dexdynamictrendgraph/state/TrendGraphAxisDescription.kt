/*
 * Supplies a fixed accessibility description of the trend graph's axes. Only the y-axis unit
 * wording changes: milligrams per deciliter for Mgdl, and millimoles per liter for any other unit.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM

fun interface TrendGraphAxisDescription : (TrendGraphUIState) -> String {
    companion object : TrendGraphAxisDescription {
        override fun invoke(uiState: TrendGraphUIState): String {
            return "The graph shows your sensor readings over time. It updates every 5 minutes. The x-axis is time. The y-axis is " + if (uiState.trendGraphSettings.uom == UOM.Mgdl) "milligrams per deciliter" else "millimoles per liter"
        }
    }
}
