
/*
 * Extension helpers that read a TrendGraphWearUIState to drive the wear trend graph. gVal picks a
 * glucose number in the current unit, and every other comparison and label here builds on it. The
 * helpers decide whether a threshold falls inside the visible y range and whether the latest
 * reading should light up the high or low area. They also choose dot sizes and border strokes by
 * graph duration. getEgvPlotLayoutIndex combines these checks to assign each plot element its
 * child slot.
 */
package com.fendaria.appco.dexcharts.weartrendgraph.utils

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.DOT_START
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.DURATION_LABEL
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.GRAPH_Y_MAX
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.HIGH_AREA
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.HIGH_LINE
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.LOW_AREA
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.LOW_LINE
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.TARGET_RANGE
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.URGENT_LOW_AREA
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex.URGENT_LOW_LINE
import com.fendaria.appco.dexcharts.weartrendgraph.models.WearGraphDuration
import com.fendaria.appco.dexcharts.weartrendgraph.state.TrendGraphWearUIState

import androidx.compose.ui.unit.Dp


/**
 * Only Mgdl yields mgdl; any other unit falls through to mmol.
 */
fun GlucoseValue.gVal(graphUIState: TrendGraphWearUIState): Double {
    return if (graphUIState.uom == UOM.Mgdl) mgdl else mmol
}

/**
 * The range is inclusive, so a threshold exactly at graphYMin or graphYMax still counts as
 * visible.
 */
fun ThresholdSetting.isVisible(graphUIState: TrendGraphWearUIState) =
    value.gVal(graphUIState) in graphUIState.graphYMin.gVal(graphUIState)..graphUIState.graphYMax.gVal(
        graphUIState
    )

/**
 * For SIX_HOURS the EGV dots shrink to the small radius, but the now dot keeps the regular radius.
 */
fun TrendGraphWearUIState.getDotRadius(nowDot: Boolean = false): Dp =
    when(graphDuration) {
        WearGraphDuration.ONE_HOUR -> { if (nowDot) WEAR_NOW_DOT_RADIUS_LARGE else WEAR_EGV_DOT_RADIUS_LARGE }
        WearGraphDuration.THREE_HOURS -> { if (nowDot) WEAR_NOW_DOT_RADIUS_REGULAR else WEAR_EGV_DOT_RADIUS_REGULAR }
        WearGraphDuration.SIX_HOURS -> { if (nowDot) WEAR_NOW_DOT_RADIUS_REGULAR else WEAR_EGV_DOT_RADIUS_SMALL }
    }


/**
 * Mg/dL is shown without decimals and other units with one, so 180.0 gives "180" and 10.0 gives
 * "10.0"; String.format without a Locale uses the default locale, so the separator may be a comma.
 */
fun ThresholdSetting.thresholdValueText(graphUIState: TrendGraphWearUIState) =
    value.gVal(graphUIState).run {
        if (graphUIState.uom == UOM.Mgdl) String.format("%.0f", this)
        else String.format("%.1f", this)
    }

/**
 * Only the last element of sensorReadings is checked, and it must be strictly newer than
 * currentTime minus nowThreshold; with currentTime.time 1,000,000 and nowThreshold 300,000, a
 * reading at 700,000 is ignored and one at 700,001 is tested with an inclusive >= against the high
 * threshold.
 */
fun turnOnHiThreshold(graphUIState: TrendGraphWearUIState): Boolean =
    if (graphUIState.sensorReadings.isNullOrEmpty()) false else {
        val lastReading = graphUIState.sensorReadings.last()
        if (lastReading.timeStamp.time > graphUIState.currentTime.time - graphUIState.nowThreshold) {
            lastReading.glucoseValue.gVal(graphUIState) >= graphUIState.highThreshold.value.gVal(
                graphUIState
            )
        } else false
    }

/**
 * Uses the same recency window as turnOnHiThreshold; urgentLow switches the inclusive <=
 * comparison from lowThreshold to urgentLowThreshold.
 */
fun turnOnLowThreshold(graphUIState: TrendGraphWearUIState, urgentLow: Boolean = false): Boolean =
    if (graphUIState.sensorReadings.isNullOrEmpty()) false else {
        val lastReading = graphUIState.sensorReadings.last()
        if (lastReading.timeStamp.time > graphUIState.currentTime.time - graphUIState.nowThreshold) {
            if (urgentLow)
                lastReading.glucoseValue.gVal(graphUIState) <= graphUIState.urgentLowThreshold.value.gVal(
                    graphUIState
                )
            else
                lastReading.glucoseValue.gVal(graphUIState) <= graphUIState.lowThreshold.value.gVal(
                    graphUIState
                )
        } else false
    }

/**
 * Only ONE_HOUR gets the thicker border, matching its larger now dot radius.
 */
fun TrendGraphWearUIState.getNowDotBorderStroke(): Dp =
    when(graphDuration) {
        WearGraphDuration.ONE_HOUR -> WEAR_NOW_DOT_BORDER_STROKE_LARGE
        WearGraphDuration.THREE_HOURS,
        WearGraphDuration.SIX_HOURS -> WEAR_NOW_DOT_BORDER_STROKE_REGULAR
    }

fun TrendGraphWearUIState.graphDurationText() : String {
    return when(graphDuration) {
        WearGraphDuration.ONE_HOUR -> "1HR"
        WearGraphDuration.THREE_HOURS -> "3HR"
        WearGraphDuration.SIX_HOURS -> "6HR"
    }
}

/**
 * Each present element gets a slot, an area takes one and a threshold line reserves two; with
 * showTargetRange, 2 target ranges, and only a high threshold that is visible and turned on, the
 * result is TARGET_RANGE 0, HIGH_AREA 2, HIGH_LINE 3, DURATION_LABEL 5, DOT_START 6.
 */
fun TrendGraphWearUIState.getEgvPlotLayoutIndex(targetRanges: List<TargetRangeDisplay>): Map<EgvPlotElementIndex, Int> {
    val layoutIndexMap = mutableMapOf<EgvPlotElementIndex, Int>()
    var index: Int
    // Target range areas occupy the first targetRanges.size layout slots
    if (showTargetRange) {
        layoutIndexMap[TARGET_RANGE] = 0
        index = targetRanges.size
    } else index = 0
    // When the high threshold is disabled or off screen, a single GRAPH_Y_MAX slot takes its
    // place.
    if (highThreshold.isEnabled && highThreshold.isVisible(this)) {
        if (turnOnHiThreshold(this)) {
            layoutIndexMap[HIGH_AREA] = index
            index += 1
        }
        layoutIndexMap[HIGH_LINE] = index
        index += 2
    } else {
        layoutIndexMap[GRAPH_Y_MAX] = index
        index += 1
    }
    // The low threshold wins over urgent low; urgent low gets slots only when low is disabled or
    // out of view, and if neither shows, no slot is reserved.
    if (lowThreshold.isEnabled && lowThreshold.isVisible(this)) {
        if (turnOnLowThreshold(this)) {
            layoutIndexMap[LOW_AREA] = index
            index += 1
        }
        layoutIndexMap[LOW_LINE] = index
        index += 2
    } else if (urgentLowThreshold.isEnabled && urgentLowThreshold.isVisible(this)) {
        if (turnOnLowThreshold(this, true)) {
            layoutIndexMap[URGENT_LOW_AREA] = index
            index += 1
        }
        layoutIndexMap[URGENT_LOW_LINE] = index
        index += 2
    }
    layoutIndexMap[DURATION_LABEL] = index
    // DOT_START is the slot right after the duration label.
    index++
    layoutIndexMap[DOT_START] = index
    return layoutIndexMap
}
