/*
 * Returns a fixed description of the graph's axes and update rate, naming the y-axis unit from the
 * settings: Mgdl gives milligrams per deciliter and any other unit gives millimoles per liter.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM

@MarkerAnnotation
internal fun TrendGraphHandlers12(trendGraphUIState: TrendGraphUIState) : String {

    return "The graph shows your sensor readings over time. " +
            "It updates every 5 minutes. " +
            "The x-axis is time. " + "The y-axis is " +
            (if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
                "milligrams per deciliter"
            } else {
                "millimoles per liter"
            })

}
