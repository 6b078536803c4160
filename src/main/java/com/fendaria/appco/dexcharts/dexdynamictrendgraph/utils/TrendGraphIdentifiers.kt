/*
 * Builds the string identifiers that tests use to find trend graph elements, each starting with
 * TREND_GRAPH_ID_PREFIX followed by an underscore. Most are fixed strings. Others add values taken
 * from the receiver or from TrendGraphUIState: glucose values and thresholds formatted through
 * gVal, timestamps, enum names, titles, and text returned by a settings handler. The functions
 * share no mutable state and can be called in any order. Because glucose values go through gVal
 * with the current UI state, an identifier can change when that state changes, even if the reading
 * stays the same.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.TimeLineMarker
import java.util.Date

// Prefix shared by all trend graph test identifiers.
const val TREND_GRAPH_ID_PREFIX = "id_trendgraph"

/**
 * The identifier is the prefix, then the optional now_ and selected_ markers in that order, then
 * the formatted glucose value and the timestamp. For example, with now true, the reading selected
 * and gVal giving 120, the result is id_trendgraph_now_selected_120_ followed by timeStamp.
 */
internal fun TrendGraphSensorReading.testIdEgvDot(trendGraphUIState: TrendGraphUIState, now: Boolean): String {
    var selected = false

    // The dot is "selected" only while the scrubbing bubble points at this reading.
    if (trendGraphUIState.showScrubbingBubble())
        // If there is no selected grid line, or it has no reading, selected stays false. The match
        // uses ==, so it follows the reading type's own equality.
        trendGraphUIState.selectedGridLine?.reading?.let {
            selected = (it == this)
        }

    val nowStr = if (now) "now_" else ""
    val selectedStr = if (selected) "selected_" else ""

    return "$TREND_GRAPH_ID_PREFIX" +
            "_${nowStr}${selectedStr}${glucoseValue.gVal(trendGraphUIState)}" +
            "_$timeStamp"
}

fun TrendGraphUIState.testIdHighThreshold() = "${TREND_GRAPH_ID_PREFIX}_high_${trendGraphSettings.highThreshold.value.gVal(this)}"

fun TrendGraphUIState.testIdLowThreshold() = "${TREND_GRAPH_ID_PREFIX}_low_${trendGraphSettings.lowThreshold.value.gVal(this)}"

fun TrendGraphUIState.testIdUrgentLowThreshold() = "${TREND_GRAPH_ID_PREFIX}_urgent_low_${trendGraphSettings.urgentLowThreshold.value.gVal(this)}"

/**
 * Both dates are written with Date.toString, so these identifiers contain spaces and colons and
 * depend on the JVM's default time zone.
 */
fun TrendGraphUIState.testIdTargetRangeArea(targetRangeDisplay: TargetRangeDisplay) =
    "${TREND_GRAPH_ID_PREFIX}_range_target_" +
            "${targetRangeDisplay.low.gVal(this)}_to_" +
            "${targetRangeDisplay.high.gVal(this)}_" +
            "from_${Date(targetRangeDisplay.startDate)}_" +
            "to_${Date(targetRangeDisplay.endDate)}"

fun TrendGraphUIState.testIdUrgentLowThresholdArea() = "${TREND_GRAPH_ID_PREFIX}_range_urgent_low_${trendGraphSettings.urgentLowThreshold.value.gVal(this)}"

fun TrendGraphUIState.testIdLowThresholdArea() = "${TREND_GRAPH_ID_PREFIX}_range_low_${trendGraphSettings.lowThreshold.value.gVal(this)}"

fun TrendGraphUIState.testIdHighThresholdArea() = "${TREND_GRAPH_ID_PREFIX}_range_high_${trendGraphSettings.highThreshold.value.gVal(this)}"

/**
 * The receiver string has no effect, so every receiver gets the same identifier; testIdNowUOM
 * below works the same way.
 */
fun String.testIdNowEgv() = "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_egv"

fun String.testIdNowUOM() = "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_uom"

/**
 * A null arrow gives an empty string; otherwise the arrow's enum name is appended.
 */
fun testIdNowEgvRate(trendArrow: TrendArrow?) = trendArrow?.let {
    "${TREND_GRAPH_ID_PREFIX}_landscape_readout_trend_arrow_${trendArrow.name}"
} ?: ""

internal fun testIdTimeLineNowMarker() = "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_now"

/**
 * The marker text is appended exactly as stored on the marker.
 */
internal fun YMarker.testIdTickmarker(trendGraphUIState: TrendGraphUIState) =
    "${TREND_GRAPH_ID_PREFIX}_lbl_tickmark_$markerText"

internal fun testIdTimeLineSwimlane() = "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_swimlane"

/**
 * The suffix is whatever the configured onGetTimeMarkerText handler returns for this marker's
 * date.
 */
internal fun TimeLineMarker.testIdTimeLineMarker(trendGraphUIState: TrendGraphUIState) =
    "${TREND_GRAPH_ID_PREFIX}_lbl_timeline_${trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText(markerDate, trendGraphUIState)}"

fun testIdForceRotateButton() = "${TREND_GRAPH_ID_PREFIX}_btn_force_rotate"

fun testIdMoreButton() = "${TREND_GRAPH_ID_PREFIX}_btn_more"

fun testIdActivitySwimlane() = "${TREND_GRAPH_ID_PREFIX}_lbl_activity_swimlane"

fun testIdInsulinSwimlane() = "${TREND_GRAPH_ID_PREFIX}_lbl_insulin_swimlane"

fun testIdEventSwimlane() = "${TREND_GRAPH_ID_PREFIX}_lbl_event_swimlane"

fun testIdEventStack() = "${TREND_GRAPH_ID_PREFIX}_event_stack"

fun testIdEventStackChevron() = "${TREND_GRAPH_ID_PREFIX}_event_stack_chevron"

/**
 * These readout identifiers are the same for every event, whatever the receiver holds.
 */
fun UserEvent.testIdReadoutMultipleEventLabel() = "${TREND_GRAPH_ID_PREFIX}_landscape_readout_multiple_event_label"

fun UserEvent.testIdReadoutTitle() = "${TREND_GRAPH_ID_PREFIX}_landscape_lbl_readout_title"

fun UserEvent.testIdReadoutDescriptionLabel() = "${TREND_GRAPH_ID_PREFIX}_landscape_readout_description_label"

fun PlotMarker.testIdPlotMarker() = "${TREND_GRAPH_ID_PREFIX}_lbl_plot_marker_${title}_$timeStamp"

fun testIdBubbleGlucoseLabel() = "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_glucose"

fun testIdBubbleMeridiemLabel() = "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_meridiem"

fun testIdBubbleTimeLabel() = "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_time"

fun testIdBubbleUnitsLabel() = "${TREND_GRAPH_ID_PREFIX}_lbl_callout_bubble_units"

/**
 * The orientation comes from isPortrait, and a stackCount above 1 replaces the title with the
 * count. For example, in portrait with a Capsule event, stackCount 3 and timestamp t, the result
 * is id_trendgraph_portrait_event_, then the capsule style name, then _3_t. A Bar event returns
 * only the prefix and an underscore.
 */
fun UserEvent.testIdInteractiveEvent(trendGraphUIState: TrendGraphUIState, stackCount: Int = 1): String {
    val yOrientation = if (trendGraphUIState.trendGraphSettings.isPortrait) "portrait" else "landscape"

    val eventIdEnd = when (style.displayType) {
        EventDisplayType.Band -> "${yOrientation}_event_band_${if (stackCount > 1) "$stackCount" else "$title"}_$timeStamp"
        EventDisplayType.Capsule -> "${yOrientation}_event_${style.capsuleStyle.name}_${if (stackCount > 1) "$stackCount" else "$title"}_$timeStamp"
        EventDisplayType.Bar -> ""
    }

    return "${TREND_GRAPH_ID_PREFIX}_$eventIdEnd"
}

fun GraphDuration.testIdHourButton() = "${TREND_GRAPH_ID_PREFIX}_btn_hours_${name}"

/**
 * The orientation text is always landscape here, and the event's own count, when above 1, replaces
 * the title. Circle and MiniCircle capsules give the same circle identifier. For bars, isThumb
 * picks the readout form, and the value and timestamp are appended.
 */
fun UserEvent.testIdEvent(trendGraphUIState: TrendGraphUIState, isThumb: Boolean = false): String {
    return "${TREND_GRAPH_ID_PREFIX}_${when (this.style.displayType) {
        EventDisplayType.Band -> "landscape_activity_band_${if (count > 1) count else title}_$timeStamp"
        EventDisplayType.Capsule -> {
            when(style.capsuleStyle) {
                CapsuleStyle.Circle, CapsuleStyle.MiniCircle -> {
                    "landscape_activity_circle_${if (count > 1) count else title}_$timeStamp"
                }
                CapsuleStyle.Square -> {
                    "landscape_activity_square_${if (count > 1) count else title}_$timeStamp"
                }
            }
        }
        EventDisplayType.Bar -> {
            if (isThumb) "landscape_readout_insulin_bar_${value}_$timeStamp"
            else "landscape_insulin_bar_${value}_$timeStamp"
        }
    }}"
}

fun testIdRangeSelectorContainer() = "${TREND_GRAPH_ID_PREFIX}_range_selector"
