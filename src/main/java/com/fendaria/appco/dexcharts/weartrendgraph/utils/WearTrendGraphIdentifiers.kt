
/*
 * Builds test tag strings for wear trend graph elements. Most tags join a fixed prefix, the
 * element kind and a glucose value taken through gVal. Because of that, the same threshold gets a
 * different tag under mg/dL than under mmol. Numbers appear through Double's default text, so 180
 * mg/dL becomes "180.0".
 */
package com.fendaria.appco.dexcharts.weartrendgraph.utils

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState


import java.util.Date

/** Use for testing the elements in the trend graph wear composable */
const val WEAR_TREND_GRAPH_ID_PREFIX = "id_wear_trendgraph"

/**
 * For example, a high threshold of 180 mg/dL gives "id_wear_trendgraph_high_180.0".
 */
fun TrendGraphWearUIState.testIdHighThreshold() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_high_${
        highThreshold.value.gVal(this)
    }"

fun TrendGraphWearUIState.testIdHighThresholdArea() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_range_high_${
        highThreshold.value.gVal(this)
    }"

fun TrendGraphWearUIState.testIdLowThreshold() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_low_${
        lowThreshold.value.gVal(this)
    }"

fun TrendGraphWearUIState.testIdLowThresholdArea() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_range_low_${
        lowThreshold.value.gVal(this)
    }"

fun TrendGraphWearUIState.testIdUrgentLowThreshold() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_urgent_low_${
        urgentLowThreshold.value.gVal(this)
    }"

fun TrendGraphWearUIState.testIdUrgentLowThresholdArea() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_range_urgent_low_${
        urgentLowThreshold.value.gVal(this)
    }"

/**
 * This tag does not use WEAR_TREND_GRAPH_ID_PREFIX, and the epoch-millisecond start and end are
 * rendered with Date.toString, so the text depends on the default time zone.
 */
fun TrendGraphWearUIState.testIdTargetRangeArea(targetRangeDisplay: TargetRangeDisplay): String {
    val low = targetRangeDisplay.low.gVal(this)
    val high = targetRangeDisplay.high.gVal(this)
    val startDate = Date(targetRangeDisplay.startDate)
    val endDate = Date(targetRangeDisplay.endDate)
    return "id_trendgraph_range_target_${low}_to_${high}_from_${startDate}_to_$endDate"
}

/**
 * Uses the enum constant name, for example "id_wear_trendgraph_hours_ONE_HOUR".
 */
fun WearGraphDuration.testIdGraphDuration() =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_hours_${this.name}"

/**
 * The now dot inserts "now_" before the value, so a now reading of 120 mg/dL gives
 * "id_wear_trendgraph_now_120.0_" followed by the timestamp's own string form.
 */
fun TrendGraphSensorReading.testIdEgvDot(trendGraphUIState: TrendGraphWearUIState, isNowDot: Boolean) =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_${if (isNowDot) "now_" else ""}${
        glucoseValue.gVal(trendGraphUIState)
    }_${timeStamp}"

/**
 * The label text is appended unchanged, so two axis labels with equal text share a tag.
 */
fun testIdYAxisLabel(label: String) =
    "${WEAR_TREND_GRAPH_ID_PREFIX}_lbl_y_axis_$label"
