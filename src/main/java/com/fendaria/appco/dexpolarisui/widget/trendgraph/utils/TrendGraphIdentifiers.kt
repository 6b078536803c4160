/*
 * Builds the identifier strings for trend graph elements, each starting with one shared prefix.
 * Fixed elements such as bubble labels, swimlanes and buttons get constant ids. Per-item elements
 * such as thresholds, events, readings, tick marks and target ranges fold their own data into the
 * id. Some builders read settings, the selection or the time-marker handler from
 * TrendGraphUIState. The functions keep no state, so they can be called in any order.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.CapsuleStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.YMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.TimeLineMarker
import java.util.Date

/**
 * Every id below starts with this prefix followed by an underscore, so changing it renames all ids
 * at once.
 */
internal const val TREND_GRAPH_ID_PREFIX = "id_trendgraph"

/**
 * The threshold value, passed through gVal(this), is part of the id, so the id changes whenever
 * the configured high threshold changes.
 */
internal fun TrendGraphUIState.testIdHighThreshold(): String {
    return "${TREND_GRAPH_ID_PREFIX}_high_${trendGraphSettings.highThreshold.value.gVal(this)}"
}

internal fun TrendGraphUIState.testIdLowThreshold(): String {
    return "${TREND_GRAPH_ID_PREFIX}_low_${trendGraphSettings.lowThreshold.value.gVal(this)}"
}

internal fun TrendGraphUIState.testIdUrgentLowThreshold(): String {
    return "${TREND_GRAPH_ID_PREFIX}_urgent_low_${trendGraphSettings.urgentLowThreshold.value.gVal(this)}"
}

internal fun UserEvent.testIdReadoutDescriptionLabel(): String {
    return "${TREND_GRAPH_ID_PREFIX}_landscape_readout_description_label"
}

internal fun UserEvent.testIdReadoutTitle(): String {
    return "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_title"
}

internal fun UserEvent.testIdReadoutMultipleEventLabel() : String {
    return "${TREND_GRAPH_ID_PREFIX}_landscape_readout_multiple_event_label"
}

/**
 * The id kind depends on the display type, and for capsules on the capsule style. Counts, titles,
 * values and timestamps then make each event's id distinct.
 */
internal fun UserEvent.testIdEvent(trendGraphUIState: TrendGraphUIState, isLandscape: Boolean = false): String {
    val eventId = when (style.displayType) {
        EventDisplayType.Bar -> {
            // Both branches contain "landscape"; only the readout form adds "readout_". For
            // example, a portrait bar with value 5 and timestamp 100 gives
            // "id_trendgraph_landscape_insulin_bar_5_100".
            if (isLandscape) "landscape_readout_insulin_bar_${value}_${timeStamp}" else "landscape_insulin_bar_${value}_${timeStamp}"
        }

        EventDisplayType.Band -> {
            // A grouped event (count above 1) is named by its count rather than its title. For
            // example, count 3 at timestamp 200 gives "landscape_activity_band_3_200".
            val title = if (count > 1) "${count}" else "${this.title}"
            "landscape_activity_band_${title}_${timeStamp}"
        }

        EventDisplayType.Capsule -> {
            when (style.capsuleStyle) {
                // MiniCircle shares the circle id form, so a circle and a mini circle with the
                // same title and timestamp get the same id.
                CapsuleStyle.Circle, CapsuleStyle.MiniCircle -> {
                    val title = if (count > 1) "${count}" else "${this.title}"
                    "landscape_activity_circle_${title}_${timeStamp}"
                }

                CapsuleStyle.Square -> {
                    val title = if (count > 1) "${count}" else "${this.title}"
                    "landscape_activity_square_${title}_${timeStamp}"
                }
            }
        }
    }
    // The suffix built here is not used in the returned id.
    if (style.displayType == EventDisplayType.Capsule) {
        when (style.capsuleStyle) {
            CapsuleStyle.Circle -> {
                val title = if (count > 1) "${count}" else "${this.title}"
                "${title}_${timeStamp}"
            }

            CapsuleStyle.Square -> {
                val title = if (count > 1) "${count}" else "${this.title}"
                "${title}_${timeStamp}"
            }
            else -> {}
        }
    } else {
        if (isLandscape) {
            "${value}_${timeStamp}"
        } else {
            "${value}_${timeStamp}"
        }
    }
    // Only eventId, from the first when, is joined to the prefix.
    return "${TREND_GRAPH_ID_PREFIX}_" + eventId
}

internal fun TrendGraphSensorReading.testIdEgvDot(
    trendGraphUIState: TrendGraphUIState, isNowEgv: Boolean
): String {
    // A dot counts as selected only while the scrubbing bubble shows and the selected grid line's
    // reading equals this reading. A null grid line or reading makes it false.
    val isSelectedDot =
        trendGraphUIState.showScrubbingBubble() && trendGraphUIState.selectedGridLine?.reading?.let { it == this } == true
    val isNowEgvValue = if (isNowEgv) "now_" else ""
    val isSelectedDotValue = if (isSelectedDot) "selected_" else ""
    // The "now_" part always comes before "selected_". For example, a now dot that is also
    // selected, with gVal giving 120 and timestamp 1000, gives
    // "id_trendgraph_now_selected_120_1000".
    return "${TREND_GRAPH_ID_PREFIX}_${isNowEgvValue}${isSelectedDotValue}${glucoseValue.gVal(trendGraphUIState)}_${timeStamp.toString()}"
}

internal fun testIdBubbleGlucoseLabel(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_glucose"
}

internal fun testIdBubbleUnitsLabel(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_units"
}

internal fun testIdBubbleTimeLabel(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_time"
}

internal fun testIdBubbleMeridiemLabel(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_meridiem"
}

/**
 * Only markerText goes into the id, so two tick marks with the same text share an id.
 */
internal fun YMarker.testIdTickmarker(trendGraphUIState: TrendGraphUIState): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_tickmark_${markerText}"
}

internal fun TimeLineMarker.testIdTimeLineMarker(
    trendGraphUIState: TrendGraphUIState
): String {
    // The label comes from the settings handler with the is24Hour flag, so the same marker date
    // can give a different id when the 24-hour setting changes.
    val tHour = trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText.invoke(
        trendGraphUIState.trendGraphSettings.is24Hour, markerDate
    )
    return "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_$tHour"
}

internal fun testIdTimeLineNowMarker(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_now"
}

internal fun testIdActivitySwimlane(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_activity_swimlane"
}

internal fun testIdEventSwimlane(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_event_swimlane"
}

internal fun testIdInsulinSwimlane(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_insulin_swimlane"
}

internal fun testIdTimeLineSwimlane(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_swimlane"
}

internal fun testIdRangeSelectorContainer(): String {
    return "${TREND_GRAPH_ID_PREFIX}_range_selector"
}

internal fun GraphDuration.testIdHourButton(): String {
    return "${TREND_GRAPH_ID_PREFIX}_btn_hours_${name}"
}

/**
 * The "range_" part keeps the threshold area ids apart from the threshold line ids that use the
 * same value.
 */
internal fun TrendGraphUIState.testIdUrgentLowThresholdArea(): String {
    return "${TREND_GRAPH_ID_PREFIX}_range_urgent_low_${trendGraphSettings.urgentLowThreshold.value.gVal(this)}"
}

internal fun TrendGraphUIState.testIdLowThresholdArea(): String {
    return "${TREND_GRAPH_ID_PREFIX}_range_low_${trendGraphSettings.lowThreshold.value.gVal(this)}"
}

internal fun TrendGraphUIState.testIdHighThresholdArea(): String {
    return "${TREND_GRAPH_ID_PREFIX}_range_high_${trendGraphSettings.highThreshold.value.gVal(this)}"
}

internal fun TrendGraphUIState.testIdTargetRangeArea(
    targetRangeDisplay: TargetRangeDisplay
): String {
    val low = targetRangeDisplay.low.gVal(this)
    val high = targetRangeDisplay.high.gVal(this)
    // The dates go into the string through Date.toString(), which uses the default time zone, so
    // the text for the same range depends on the device's zone.
    val startTime = Date(targetRangeDisplay.startDate)
    val endTime = Date(targetRangeDisplay.endDate)
    return "${TREND_GRAPH_ID_PREFIX}_range_target_${low}_to_${high}_from_${startTime}_to_${endTime}"
}

/**
 * Markers with the same title and timestamp produce the same id.
 */
internal fun PlotMarker.testIdPlotMarker(): String {
    return "${TREND_GRAPH_ID_PREFIX}_lbl_plot_marker_${title}_${timeStamp}"
}

internal fun testIdForceRotateButton(): String {
    return "${TREND_GRAPH_ID_PREFIX}_btn_force_rotate"
}

internal fun testIdMoreButton(): String {
    return "${TREND_GRAPH_ID_PREFIX}_btn_more"
}

internal fun String.testIdNowEgv(): String {
    return "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_egv"
}

internal fun String.testIdNowUOM(): String {
    return "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_uom"
}

internal fun testIdNowEgvRate(latestReading: TrendGraphSensorReading?): String {
    // With no latest reading the result is an empty string; otherwise it is the fixed trend-arrow
    // id.
    val nowEgvRateLabel = latestReading?.let { "${TREND_GRAPH_ID_PREFIX}_landscape_readout_trend_arrow" } ?: ""
    return nowEgvRateLabel
}
