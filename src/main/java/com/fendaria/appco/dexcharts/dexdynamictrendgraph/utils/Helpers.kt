/*
 * Helper functions for a glucose trend graph: inclusive range checks on (start, end) pairs, inset
 * line drawing, nearest-grid lookup, value formatting, threshold highlighting, visible time and
 * glucose bounds, a layer index for plot elements, timeline marker dates and gesture wiring. Most
 * functions read the shared TrendGraphUIState and its trendGraphSettings. gVal chooses the mg/dL
 * or mmol figure for every glucose comparison. getGraphDuration snaps the display window to a
 * GraphDuration, which sets dot radii and marker spans. setupScrubbing creates references and
 * timers once and hands the same instances to handlers in three pointerInput blocks, so those
 * handlers share state.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import android.os.CountDownTimer
import android.util.Range
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.util.toRange

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.eventEndTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.DotPlotService
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.TimeLineMarker
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

/**
 * Both ends count, so (1.0, 2.0) contains 2.0; when first exceeds second, no value is contained.
 */
infix operator fun Pair<Double, Double>.contains(value: Double) = (value <= second && first <= value)

/**
 * android.util.Range rejects an upper bound below the lower bound, so this throws for a reversed
 * pair.
 */
fun Pair<Double, Double>.toRange(): Range<Double> = (first..second).toRange()

infix fun UserEvent.containsRange(subRange: Range<Double>): Boolean {
    // The event's span in epoch milliseconds, from its timestamp to eventEndTime;
    // Range.contains(Range) is true only when subRange lies wholly inside it, endpoints included.
    val userRange = (timeStamp.time.toDouble() .. eventEndTime().time.toDouble()).toRange()

    return userRange.contains(subRange)
}

/**
 * Round caps reach half a stroke width past each endpoint. Each end is pulled inward by that half,
 * so the drawn line stays within start..end, e.g. a 4.dp stroke at density 2 is 8px and each end
 * moves 4px. Only the axis picked by vertical is adjusted.
 */
fun DrawScope.drawCappedLine(
    color: Color,
    start: Offset,
    end: Offset,
    strokeWidth:Dp,
    vertical: Boolean  = false,
    effect: PathEffect? = null
){
    if(vertical){
        drawLine(
            color = color,
            start = start.copy(y = start.y + strokeWidth.toPx() / 2),
            end = end.copy(y = end.y - strokeWidth.toPx() / 2),
            strokeWidth = strokeWidth.toPx(),
            cap = StrokeCap.Round,
            pathEffect = effect
        )
    }else{
        drawLine(
            color = color,
            start = start.copy(x = start.x + strokeWidth.toPx() / 2),
            end = end.copy(x = end.x - strokeWidth.toPx() / 2),
            strokeWidth = strokeWidth.toPx(),
            cap = StrokeCap.Round,
            pathEffect = effect
        )
    }
}

/**
 * Adds the heights of the enabled lane kinds; with no lane enabled the result is 0.dp.
 */
fun TrendGraphUIState.eventLaneHeight() = run {
    var laneHeight = 0.dp
    if (trendGraphSettings.showBarEventLane) laneHeight += EVENT_LANE_BAR_HEIGHT
    if (trendGraphSettings.showCapsuleEventLane) laneHeight += EVENT_LANE_CAPSULE_HEIGHT
    if (trendGraphSettings.showBandEventLane) laneHeight += EVENT_LANE_BAND_HEIGHT
    laneHeight
}

/**
 * Inside with(density) the argument-free toDp call resolves to Density's Int.toDp, not back to
 * this function, so it converts pixels to Dp.
 */
fun Int.toDp(density: Density): Dp {
    val laneHeight = with(density) {
        this@toDp.toDp()
    }
    return laneHeight
}

/**
 * Assumes dotPlotGrid is sorted by ascending timestamp. Returns -1 for an empty grid. An event
 * before the first entry maps to 0, and one after the last entry maps to the last index. Example:
 * timestamps 0, 10 and 20 with event 14 give mid 1, then start 1 and end 2, then 1 because |10-14|
 * < |20-14|.
 */
fun DotPlotService.findTheClosestDot(event: UserEvent): Int {
    // Binary search for the grid entry nearest to the event's timestamp
    return if (dotPlotGrid.isNotEmpty()) {
        // Start and end bracket the event time while the loop halves the gap, which stops once the
        // two indices are adjacent or equal; a one-entry grid gives 0.
        var startIndex = 0
        var endIndex = dotPlotGrid.size - 1
        var midIndex = (startIndex + endIndex) / 2

        do {
            if (event.timeStamp.time > dotPlotGrid[midIndex].timestamp.time) {
                startIndex = midIndex
            } else {
                endIndex = midIndex
            }
            midIndex = startIndex + (endIndex - startIndex) / 2
        } while ((endIndex - startIndex) > 1)
        // Strict less-than, so a tie between the two neighbours returns the later index.
        if (abs(dotPlotGrid[startIndex].timestamp.time - event.timeStamp.time) <
            abs(
                dotPlotGrid[endIndex].timestamp.time - event.timeStamp.time
            )
        )
            startIndex
        else
            endIndex
    } else {
        -1
    }
}


fun TrendGraphUIState.findTheClosestDot(event: UserEvent): Int{
    return dotPlotService.findTheClosestDot(event)
}

/**
 * The float key is truncated toward zero by toInt, so 12.9f and 12.1f both look up entry 12; a
 * missing key gives null.
 */
fun TrendGraphUIState.findTheClosestDot(f: Float): com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue? {
    return if(dotPlotService.dotPlotGridMap.containsKey(f.toInt())){
        dotPlotService.dotPlotGridMap[f.toInt()]
    }else{
        null
    }
}

/**
 * Values are combined only when every event shares one eventType, using the first event's
 * aggregation. Mixed types, and an empty list (zero groups), give 0.0, so first() is never reached
 * on an empty list. Sum gives null if any value is null, e.g. 2.0 and 3.5 give 5.5. Latest takes
 * the last element's value, which depends on list order and may be null.
 */
fun List<UserEvent>.getAggregatedValue(): Double? {
    return if(this.groupBy { it.eventType }.size == 1) {
        when (this.first().valueAggregation) {
            EventValueAggregation.Sum -> if(this.any { it.value == null }) null else this.sumOf { it.value!! }
            EventValueAggregation.Latest -> this.last().value
            EventValueAggregation.None -> 0.0
        }
    } else 0.0
}


fun isNumber(numStr: String) = try { numStr.toDouble(); true } catch (e: NumberFormatException) { false }

/**
 * Wraps the text in an annotated string carrying the style's span style, then measures it with
 * font padding turned off, so the reported size excludes Android's extra top and bottom padding.
 */
fun getMeasuredText(text: String, textStyle: TextStyle, textMeasure: TextMeasurer): TextLayoutResult = with(
    buildAnnotatedString {
        withStyle(
            textStyle.toSpanStyle()
        ) { append(text) }
    }) { textMeasure.measure(
    this,
    textStyle.removeInnerPadding()
    ) }

/**
 * copy leaves the receiver unchanged and returns a new style with includeFontPadding off.
 */
fun TextStyle.removeInnerPadding() = copy(
    platformStyle = PlatformTextStyle(
        includeFontPadding = false
    )
)

/**
 * Values at or above the upper y bound show the high string, and values at or below the lower
 * bound show the low string. Otherwise mmol shows one decimal (7.84 becomes "7.8") and mg/dL a
 * whole number (123.6 becomes "124"). The default locale sets the decimal separator.
 */
fun TrendGraphSensorReading.formattedEgv(uiState: TrendGraphUIState, glucoseSourceBounds: Pair<Double, Double>): String {
    return if (glucoseValue.gVal(uiState) >= glucoseSourceBounds.second) {
        uiState.trendGraphSettings.strings.high
    } else if (glucoseValue.gVal(uiState) <= glucoseSourceBounds.first) {
        uiState.trendGraphSettings.strings.low
    } else if (uiState.trendGraphSettings.uom == UOM.Mmol) {
        "%.1f".format(Locale.getDefault(), glucoseValue.gVal(uiState))
    } else {
        "%.0f".format(Locale.getDefault(), glucoseValue.gVal(uiState))
    }
}

/**
 * True only when the latest reading falls within one gridInterval before windowTime, highlighting
 * is on and the value is at or above the high threshold; missing or empty readings give false.
 */
fun TrendGraphUIState.turnOnHiThreshold() = sensorReadings?.let {
    it.isNotEmpty() && it.last().timeStamp.time > windowTime.time - trendGraphSettings.gridInterval
            && trendGraphSettings.highlightCurrentThreshold
            && it.last().glucoseValue.gVal(this) >= trendGraphSettings.highThreshold.value.gVal(
        this
    )
} ?: false

/**
 * Same recency and highlighting checks as the high case; urgent switches the comparison to
 * urgentLowThreshold, and both comparisons are inclusive.
 */
fun TrendGraphUIState.turnOnLowThreshold(urgent: Boolean = false) = sensorReadings?.let {
    it.isNotEmpty() &&
            it.last().timeStamp.time > windowTime.time - trendGraphSettings.gridInterval
            && trendGraphSettings.highlightCurrentThreshold
            && if (urgent) {
                it.last().glucoseValue.gVal(this) <= trendGraphSettings.urgentLowThreshold.value.gVal(
                    this
                )
            } else {
                it.last().glucoseValue.gVal(this) <= trendGraphSettings.lowThreshold.value.gVal(this)
            }
} ?: false

/**
 * interval counts hours. The earlier marker is added only when the first date is fewer whole hours
 * before currentDate than the graph duration. Example: a 3-hour graph, first marker 2 hours back
 * and interval 1 give a date one hour earlier still. With interval 0 the 20-minute date replaces
 * any hour-based result.
 */
fun TrendGraphUIState.earliestOffscreenDate(dates: List<Date>, currentDate: Date, interval: Long): Date? {
    // One interval (or 20 minutes when the interval is 0) before the first marker
    if (dates.isEmpty()) return null
    var offscreenDate: Date? = null

    val tempDate = dates.first()
    // until with ChronoUnit.HOURS counts whole hours only, so 2h59m counts as 2.
    if(tempDate.toInstant().until(currentDate.toInstant(), ChronoUnit.HOURS) < trendGraphSettings.getGraphDuration().time) {
        offscreenDate = tempDate.toLocalDateTime().minusHours(interval).toDate()
    }

    if (interval == 0L) {
        offscreenDate = tempDate.toLocalDateTime().minusMinutes(20).toDate()
    }

    return offscreenDate
}

/**
 * The later marker is added only when the last date is at least one whole hour before currentDate.
 * Example: last 10:00, current 11:30 and interval 2 give 12:00. Interval 0 always yields the
 * 20-minute date, whatever the gap.
 */
fun List<Date>.latestOffscreenDate(currentDate: Date, interval: Long): Date? {
    // One interval (or 20 minutes when the interval is 0) after the last marker
    if (this.isEmpty()) return null
    var offscreenDate: Date? = null

    val tempDate = last()
    if(tempDate.toInstant().until(currentDate.toInstant(), ChronoUnit.HOURS) > 0) {
        offscreenDate = tempDate.toLocalDateTime().plusHours(interval).toDate()
    }

    if (interval == 0L) {
        offscreenDate = tempDate.toLocalDateTime().plusMinutes(20).toDate()
    }

    return offscreenDate
}

/**
 * Strictly after the edge: with a range end of 1,000,000 ms and a threshold of 300,000, a reading
 * at exactly 700,000 is not current.
 */
fun TrendGraphSensorReading.isSensorReadingCurrent(
    timeRange: Pair<Double, Double>,
    nowThreshold: Long
): Boolean {
    val edge = timeRange.second - nowThreshold
    return timeStamp.time > edge
}

/**
 * All three pointerInput blocks are keyed on Unit, so their gesture coroutines are not restarted
 * when these arguments change. The handlers keep the instances passed on first composition.
 */
fun Modifier.setupScrubbing(
    trendGraphUIState: TrendGraphUIState,
    applyHaptics: MutableState<Boolean>,
    context: Context,
    state: DexSnackbarState? = null,
    scope: CoroutineScope? = null,
): Modifier {
    // Shared between the timers and the gesture callbacks
    val isStopping = Ref.BooleanRef()
    val isTonePlaying = Ref.BooleanRef()
    val currentReading = Ref.ObjectRef<TrendGraphSensorReading?>()
    // lateinit because snackbarTimer's onFinish refers to it before it is built; it is assigned
    // before any timer can finish.
    lateinit var readoutTimer: CountDownTimer

    // A one-shot 1.5 s timer: the tick interval equals the duration. On finish it clears the
    // snackbar flag and restarts readoutTimer from its full length, since cancel followed by start
    // resets it.
    val snackbarTimer = object : CountDownTimer(1500L, 1500L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            trendGraphUIState.updateIsSnackbarShowing(false)
            readoutTimer.cancel()
            readoutTimer.start()
        }
    }

    // The readout timer receives the snackbar timer and the shared reading reference, which links
    // the two timers in both directions.
    readoutTimer = ScrubbingSnackbarTimer(state, scope, trendGraphUIState, currentReading, snackbarTimer)

    return this.pointerInput(Unit) {
        detectTapGestures(
            onLongPress = ScrubbingMoveHandler(trendGraphUIState, applyHaptics, context, isStopping, isTonePlaying),
            onPress = { with(ScrubbingPressHandler(trendGraphUIState, isTonePlaying, isStopping)) { onPress(it) } },
            onTap = AudioGraphTapHandler(context, trendGraphUIState, isStopping, state, scope, isTonePlaying, snackbarTimer),
        )
    }.pointerInput(Unit) {
        // A second, independent detector on the same element; horizontal drags here are handled
        // apart from the long-press drags below.
        detectHorizontalDragGestures(
            onDragStart = ScrubReleaseHandler(trendGraphUIState),
            onHorizontalDrag = DragScrollHandler(trendGraphUIState),
            onDragEnd = ScrollEndHandler(trendGraphUIState),
            onDragCancel = ScrollCancelHandler(trendGraphUIState)
        )
    }.pointerInput(Unit){
        // Drags that begin after a long press reach these handlers, which share currentReading and
        // isTonePlaying with the tap handlers above.
        detectDragGesturesAfterLongPress(
            onDragStart = ScrubStartHandler(trendGraphUIState),
            onDragEnd = ScrubEndHandler(currentReading, isTonePlaying, trendGraphUIState),
            onDragCancel = ScrubCancelHandler(currentReading, isTonePlaying, trendGraphUIState),
            onDrag = DragScrubbingHandler(trendGraphUIState, applyHaptics, context, currentReading, Ref.ObjectRef<CountDownTimer>().also { it.element = readoutTimer })
        )
    }
}

fun Modifier.trendGraphShadow(trendGraphUIState: TrendGraphUIState): Modifier = composed {
    this
}

/**
 * Runs on each recomposition while the flag is set and the graph is interactive; it never clears
 * the flag. A selected line counts when free scrubbing is allowed or the line is non-empty. A line
 * with no reading and no circle, square or bar events gets the lighter TextHandleMove pulse, any
 * other line LongPress.
 */
@Composable
fun ApplyHaptics(applyHaptics: MutableState<Boolean>, trendGraphUIState: TrendGraphUIState) {
    if (applyHaptics.value && trendGraphUIState.trendGraphSettings.isInteractive) {
        val feedback = LocalHapticFeedback.current
        trendGraphUIState.selectedGridLine?.let { selectedGridLine ->
            val isFreeScrubbingAllowed = trendGraphUIState.trendGraphSettings.allowFreeScrubbing
            val isNotEmpty = !selectedGridLine.isEmpty
            if (isFreeScrubbingAllowed || isNotEmpty) {
                if (selectedGridLine.reading == null &&
                    selectedGridLine.eventsGroup.circleGroup.isEmpty() &&
                    selectedGridLine.eventsGroup.squareGroup.isEmpty() &&
                    selectedGridLine.eventsGroup.barGroup.isEmpty()
                ) {
                    feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                } else {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    }
}

/**
 * Any unit other than Mgdl falls through to the mmol figure.
 */
infix fun GlucoseValue.gVal(trendGraphSettings: TrendGraphSettingsState): Double {
    return if (trendGraphSettings.uom == UOM.Mgdl) {
        this.mgdl
    } else {
        this.mmol
    }
}

infix fun GlucoseValue.gVal(graphUIState: TrendGraphUIState): Double {
    return this.gVal(graphUIState.trendGraphSettings)
}

/**
 * The now dot is always NOW_DOT_RADIUS; other dots use the regular radius up to seven hours and
 * the small radius for twelve and twenty-four hours.
 */
fun TrendGraphUIState.getDotRadius(isNow: Boolean = false): Dp {
    return when(trendGraphSettings.getGraphDuration()){
        GraphDuration.ONE_HOUR -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.TWO_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.THREE_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.FOUR_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.FIVE_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.SIX_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.SEVEN_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        GraphDuration.TWELVE_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_SMALL
        GraphDuration.TWENTY_FOUR_HOURS -> if(isNow) com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.NOW_DOT_RADIUS else EGV_DOT_RADIUS_SMALL
    }
}

/**
 * Compares each duration's hours in milliseconds with graphDisplayWindow. Example: 10,000,000 ms
 * is 800,000 from three hours and 2,800,000 from two, giving THREE_HOURS. On a tie minBy keeps the
 * entry declared first.
 */
fun TrendGraphSettingsState.getGraphDuration(): GraphDuration {
    return GraphDuration.entries.minBy { abs(it.time * 3600000L - graphDisplayWindow) }
}

/**
 * The right edge is windowTime when scrolling is enabled, otherwise currentTime. The left edge is
 * graphDisplayWindow milliseconds earlier, e.g. 10,800,000 for three hours.
 */
fun TrendGraphUIState.getTimeSourceBounds(): Pair<Double, Double> {
    var currentTimeRange = currentTime
    if (trendGraphSettings.scrollingEnabled) {
        currentTimeRange = windowTime
    }
    val firstInRange = currentTimeRange.time - trendGraphSettings.graphDisplayWindow
    return Pair(firstInRange.toDouble(), currentTimeRange.time.toDouble())
}

fun TrendGraphUIState.getGlucoseSourceBounds(): Pair<Double, Double> {
    return Pair(trendGraphSettings.graphYMin.gVal(this), trendGraphSettings.graphYMax.gVal(this))
}

/**
 * The 0.01 margin keeps a threshold lying on a bound visible, e.g. 250.005 with graphYMax 250.
 */
fun ThresholdSetting.isVisible(graphUIState: TrendGraphUIState): Boolean {
    val thresholdValue = this.value.gVal(graphUIState)
    return thresholdValue < graphUIState.trendGraphSettings.graphYMax.gVal(graphUIState) + .01 &&
            thresholdValue > graphUIState.trendGraphSettings.graphYMin.gVal(graphUIState) - .01
}

fun TrendGraphUIState.getUOMText(): String {
    return when (trendGraphSettings.uom) {
        UOM.Mgdl -> trendGraphSettings.strings.mgdl
        UOM.Mmol -> trendGraphSettings.strings.mmol
    }
}

/**
 * Takes the last reading at or before the right edge, which is the latest only if sensorReadings
 * is time-ordered. It is returned only at current time and when it is newer than nowThreshold
 * before the edge.
 */
fun TrendGraphUIState.getNowDot(): TrendGraphSensorReading? {
    var nowDot: TrendGraphSensorReading? = null
    val timeSourceBounds = getTimeSourceBounds()
    if (sensorReadings.isNotEmpty() && isAtCurrentTime()) {
        val nowDots =
            sensorReadings.filter { it.timeStamp.time <= timeSourceBounds.second }
        if (nowDots.isNotEmpty() && nowDots.last().isSensorReadingCurrent(
                timeSourceBounds,
                trendGraphSettings.nowThreshold
            )
        ) {
            nowDot = nowDots.last()
        }
    }
    return nowDot
}

/**
 * Gives each layer its starting slot in draw order: target ranges take one slot per range, a high
 * threshold one, low or else urgent low one, the bubble one, each marker two, then dots. Example:
 * two ranges, high and low shown, three markers give 0, 2, 3, bubble 4, markers 5, dots 11.
 */
fun TrendGraphUIState.getEgvPlotLayoutIndex(
    visiblePlotMarkers: List<PlotMarker>,
    targetRanges: List<TargetRangeDisplay>
) : Map<EgvPlotElementIndex, Int> {
    var currentIndex = 0
    val returnMap = mutableMapOf<EgvPlotElementIndex, Int>()

    if(trendGraphSettings.showTargetRange){
        returnMap[EgvPlotElementIndex.TARGET_RANGE] = currentIndex
        // currentIndex is still 0 here, so assigning the count has the same effect as adding it.
        currentIndex = targetRanges.size
    }

    if (trendGraphSettings.highThreshold.isEnabled && trendGraphSettings.highThreshold.isVisible(
            this
        )
    ) {
        if (turnOnHiThreshold()) {
            returnMap[EgvPlotElementIndex.HIGH_AREA] = currentIndex
        } else {
            returnMap[EgvPlotElementIndex.HIGH_LINE] = currentIndex
        }
        currentIndex++
    }

    if (trendGraphSettings.lowThreshold.isEnabled && trendGraphSettings.lowThreshold.isVisible(
            this
        )
    ) {
        if (turnOnLowThreshold()) {
            returnMap[EgvPlotElementIndex.LOW_AREA] = currentIndex
        } else {
            returnMap[EgvPlotElementIndex.LOW_LINE] = currentIndex
        }
        currentIndex++
    } else if (trendGraphSettings.urgentLowThreshold.isEnabled && trendGraphSettings.urgentLowThreshold.isVisible(
            this
        )
    ) {
        if (turnOnLowThreshold(true)) {
            returnMap[EgvPlotElementIndex.URGENT_LOW_AREA] = currentIndex
        } else {
            returnMap[EgvPlotElementIndex.URGENT_LOW_LINE] = currentIndex
        }
        currentIndex++
    }

    returnMap[EgvPlotElementIndex.SCRUBBING_BUBBLE] = currentIndex
    currentIndex++

    if(visiblePlotMarkers.isNotEmpty()) {
        returnMap[EgvPlotElementIndex.PLOT_MARKER_START] = currentIndex
        currentIndex += visiblePlotMarkers.size * 2
    }

    returnMap[EgvPlotElementIndex.DOT_START] = currentIndex
    return returnMap
}
/**
 * Overrides are used only when non-empty and scrolling is off. Otherwise hours from the graph
 * duration down to 0 before windowTime are truncated and kept when divisible by interval. Example:
 * 14:30, 3 hours and interval 2 keep 12:00 and 14:00, prepend 10:00 and append nothing. Dates not
 * before currentTime are dropped.
 */
fun TrendGraphUIState.getScrollingTimeLineMarkers(interval: Long): List<TimeLineMarker> {
    return if (trendGraphSettings.timelineMarkerOverrides.isNotEmpty() && !trendGraphSettings.scrollingEnabled) {
        trendGraphSettings.timelineMarkerOverrides
    } else {
        val currentDate = windowTime.toLocalDateTime()
        val scrollingEdge =
            currentDate.minusHours(trendGraphSettings.getGraphDuration().time)
        val times = mutableListOf<Date>()

        for (timeValue in trendGraphSettings.getGraphDuration().time downTo 0L) {
            val tempDate = currentDate.minusHours(timeValue).truncatedTo(ChronoUnit.HOURS).toDate()
            // A negative interval matches neither branch, so no hourly dates are collected.
            if (interval > 0 && tempDate.toLocalDateTime().hour % interval.toInt() == 0) {
                times.add(tempDate)
            }
            if (interval == 0L) times.add(tempDate)
        }

        // Interval 0 splits each hour into :00, :20 and :40, dropping any before the scrolling
        // edge; hourly intervals are not filtered against that edge.
        val filteredTimes = if (interval == 0L) {
            times.flatMap { tempTime ->
                listOf(
                    tempTime,
                    tempTime.toLocalDateTime().plusMinutes(20).toDate(),
                    tempTime.toLocalDateTime().plusMinutes(40).toDate(),
                ).filter { it.time >= scrollingEdge.toDate().time }
            }.toMutableList()
        } else {
            times.toMutableList()
        }

        val earliestDate = earliestOffscreenDate(filteredTimes, currentDate.toDate(), interval)
        earliestDate?.let { filteredTimes.add(0, it) }
        val latestDate = filteredTimes.latestOffscreenDate(currentDate.toDate(), interval)
        latestDate?.let { filteredTimes.add(it) }

        val nowDate = currentTime
        // Compares with currentTime rather than windowTime, so when scrolled back, markers up to
        // the present are kept.
        val onScreenEgvDates = filteredTimes.filter {
            it.time < nowDate.time
        }.map { TimeLineMarker(it) }
        onScreenEgvDates
    }
}

/**
 * Uses the system default zone; a local time inside a daylight-saving gap is moved forward by
 * atZone.
 */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

fun Date.toLocalDateTime(): LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
