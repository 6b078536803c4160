package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.util.Range
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

/**
 * The readings whose time lies inside [timeSourceBounds] (both ends included), in their order.
 */
fun TrendGraphUIState.getVisibleEgvs(timeSourceBounds: Range<Double>): List<TrendGraphSensorReading> =
    sensorReadings.filter { timeSourceBounds.contains(it.timeStamp.time.toDouble()) }

/** True when [key] has a slot in this layout index and that slot is [index]. */
fun Map<EgvPlotElementIndex, Int>.matchIndex(key: EgvPlotElementIndex, index: Int): Boolean =
    this[key] == index
