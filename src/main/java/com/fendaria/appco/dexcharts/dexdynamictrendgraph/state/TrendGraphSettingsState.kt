
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory

/**
 * Default [TrendGraphSettingsState] for the dynamic trend graph
 */
fun defaultTrendGraphSettings(): TrendGraphSettingsState = TrendGraphSettingsState(
    true,
    GraphDuration.THREE_HOURS,
    DurationEntriesFactory.g7DurationOptions,
    UOM.Mgdl,
    true,
    true,
    true,
    false,
    false,
    false,
    true,
    true,
    true,
    true,
    true,
    GlucoseValue(400.0, 22.2),
    GlucoseValue(40.0, 2.0),
    listOf(
        TargetRangeSetting(
            GlucoseValue(70.0, 3.9),
            GlucoseValue(180.0, 10.0),
        ),
    ),
    ThresholdSetting(GlucoseValue(70.0, 3.9), true),
    ThresholdSetting(GlucoseValue(250.0, 13.9), true),
    ThresholdSetting(GlucoseValue(55.0, 3.1), true),
    300000L,
    object : IYMarkerProvider {
        // The default provider adds no y markers.
        override fun createMarkers(): List<YMarker> = emptyList()
    },
    TrendGraphHandlers(),
    1,
    gapThreshold = 1800L,
    showGridHeatMap = false,
    showTargetLineLabel = true,
    showThresholdLineLabel = false,
    showGridLines = false,
    showNowLine = true,
    strings = testTrendGraphStringCollection(),
)
