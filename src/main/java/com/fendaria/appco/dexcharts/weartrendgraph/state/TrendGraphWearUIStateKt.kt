
/*
 * Builds a trend graph state filled with fixed default settings, so callers get a working state
 * without passing every constructor value.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration


import java.util.Date

/**
 * Each call returns a new state whose currentTime is read from the system clock at that moment and
 * whose readings start empty. Starting at ONE_HOUR means the default onClick steps to three hours,
 * then six, then back to one. nowThreshold keeps its default of 630,000 ms (10 minutes plus 30
 * seconds).
 */
fun defaultTrendGraphWearUIState() = TrendGraphWearUIState(
    initialUOM = UOM.Mgdl,
    initialGraphDuration = WearGraphDuration.ONE_HOUR,
    initialHighlightNowDot = true,
    initialYMin = GlucoseValue(40.0, 2.0),
    initialYMax = GlucoseValue(400.0, 22.2),
    initialShowTargetRange = true,
    initialExtendToFullWidth = true,
    initialTargetRangeSettings = listOf(TargetRangeSetting(GlucoseValue(70.0, 3.9),
        GlucoseValue(180.0, 10.0))),
    initialLowThreshold = ThresholdSetting(GlucoseValue(70.0, 3.9), true),
    initialHighThreshold = ThresholdSetting(GlucoseValue(250.0, 13.9), true),
    initialUrgentLowThreshold = ThresholdSetting(GlucoseValue(55.0, 3.1), true),
    initialCurrentTime = Date(System.currentTimeMillis()),
    initialSensorReadings = emptyList()
)
