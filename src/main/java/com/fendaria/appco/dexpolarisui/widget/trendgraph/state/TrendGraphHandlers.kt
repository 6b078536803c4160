/*
 * Holds the callbacks the trend graph calls for user actions, for display text and for
 * accessibility readouts, grouped by the comments inside the class. Most text callbacks receive
 * the current TrendGraphUIState, so their output follows the graph's state at the time of the
 * call. Every parameter has a default, so an instance can be built with only the handlers a caller
 * needs.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.NowEgvDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.ScrubbingBubbleEgvDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.GraphSectionIndex
import java.util.Date

/**
 * Defaults are no-ops, fixed samples such as "9:00" or "100", or empty strings, so unset text
 * handlers show placeholders. Data class equality compares lambda references, so two instances
 * built with separately created lambdas are never equal; copy() can replace single handlers.
 */
@MarkerAnnotation
data class TrendGraphHandlers(
    // actions
    val onClickOption: () -> Unit = {},
    val onClickForcePortrait: () -> Unit = {},
    val onGraphDurationChange: (TrendGraphUIState) -> Unit = {},
    // ui text
    val onGetTimeMarkerText: (is24Hour: Boolean, date: Date) -> String = { _, _ -> "9:00" },
    val onGetScrubbingBubbleEgvDisplay: (showScrubbingBubbleDay: Boolean, dotPlotGridValue: DotPlotGridValue, trendGraphUIState: TrendGraphUIState) -> ScrubbingBubbleEgvDisplay = { _, _, _ ->
        ScrubbingBubbleEgvDisplay(egvStr = "100", dateTimeStr = "Jun 27 | 9:00")
    },
    val onNowEgvDisplay: (curReading: TrendGraphSensorReading?, trendGraphUIState: TrendGraphUIState) -> NowEgvDisplay = { _, _ -> NowEgvDisplay() },
    val onReadoutTitle: (readoutTime: String) -> String = { _ -> "" },
    // a11y
    val accessibilityReadoutTimeRangeSummaryActionLabel: (TrendGraphUIState) -> String = { "" },
    val accessibilityReadoutReadingAndTime: (TrendGraphSensorReading, TrendGraphUIState) -> String = { _, _ -> "" },
    val accessibilityReadoutThirtyMinuteSummary: (TrendGraphUIState) -> String = { "" },
    val accessibilityReadoutTimeRangeSummary: (TrendGraphUIState) -> String = { "" },
    val accessibilityReadoutGraphDescription: (TrendGraphUIState) -> String = { "" },
    val accessibilityReadoutGraphSection: (TrendGraphUIState, GraphSectionIndex) -> String = { _, _ -> "" },
    val accessibilityReadoutEvent: (UserEvent) -> String = { "" },
    val accessibilityReadoutNowEgv: (TrendGraphUIState) -> String = { "" },
    val accessibilityReadoutTimeRangeSelector: (TrendGraphUIState) -> String = { "" }
)
