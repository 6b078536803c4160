/*
 * Helpers for the glucose trend graph: haptic feedback, line drawing, layout sizes, unit-aware
 * glucose formatting, time-axis math and scrub gesture wiring. Almost every function reads one
 * TrendGraphUIState, whose settings pick the unit, duration and thresholds, and whose currentTime
 * and sensorReadings drive the time window. getTimeSourceBounds turns currentTime into a
 * millisecond window that getNowDot and getTimeLineMarkers then work within. Glucose values always
 * go through gVal first, so every comparison happens in the unit the user selected. setupScrubbing
 * builds timers and shared refs once and hands them to the tap and drag handlers, which
 * communicate only through them.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import kotlin.jvm.internal.Ref
import android.content.Context
import android.os.CountDownTimer
import android.util.Range
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventValueAggregation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GlucoseValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.PlotMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TargetRangeDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.ThresholdSetting
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.DotPlotService
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.EgvPlotElementIndex
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.TimeLineMarker
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Runs on every composition while applyHaptics is true and does not clear the flag. Nothing
 * happens when the graph is not interactive or when no grid line is selected. An empty line (no
 * reading and no circle, square or bar events) gets the lighter TextHandleMove pulse; any content
 * gets LongPress.
 */
@Composable
internal fun ApplyHaptics(applyHaptics: MutableState<Boolean>, trendGraphUIState: TrendGraphUIState) {
    if (applyHaptics.value) {
        if (trendGraphUIState.trendGraphSettings.isInteractive) {
            val haptic = LocalHapticFeedback.current
            trendGraphUIState.selectedGridLine?.let {
                if (it.reading == null && it.eventsGroup.circleGroup.isEmpty()
                    && it.eventsGroup.squareGroup.isEmpty() && it.eventsGroup.barGroup.isEmpty()
                ) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                } else {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    }
}

/**
 * Round caps extend a stroke by half its width beyond each endpoint, so the endpoints are pulled
 * in by width/2 along the chosen axis to keep the visible line inside start..end. Example: width
 * 4px, horizontal from x=0 to x=100, the segment is drawn 2..98 and the caps reach 0 and 100.
 */
internal fun DrawScope.drawCappedLine(
    color: Color,
    start: Offset,
    end: Offset,
    width: Dp,
    vertical: Boolean = false,
    pathEffect: PathEffect? = null
) {
    if (vertical) {
        drawLine(
            color = color,
            start = start.copy(y = start.y + width.toPx() / 2),
            end = end.copy(y = end.y - width.toPx() / 2),
            strokeWidth = width.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
    } else {
        drawLine(
            color = color,
            start = start.copy(x = start.x + width.toPx() / 2),
            end = end.copy(x = end.x - width.toPx() / 2),
            strokeWidth = width.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
    }
}

/**
 * Adds the height of each enabled lane; with no lanes enabled the result is 0.dp.
 */
internal fun TrendGraphUIState.eventLaneHeight(): Dp {
    var laneHeight = 0.dp
    if (trendGraphSettings.showBarEventLane) {
        laneHeight+=EVENT_LANE_BAR_HEIGHT
    }
    if (trendGraphSettings.showCapsuleEventLane) {
        laneHeight+=EVENT_LANE_CAPSULE_HEIGHT
    }
    if (trendGraphSettings.showBandEventLane) {
        laneHeight+=EVENT_LANE_BAND_HEIGHT
    }
    return laneHeight
}

/**
 * Binary search over dotPlotGrid, which must be sorted by ascending timestamp; returns -1 only for
 * an empty grid. Example: grid times 0,10,20,30 and event 14: min=1 after the first pass, max=2
 * after the second, then |10-14|=4 beats |20-14|=6, so 1 is returned. Times outside the grid end
 * on index 0 or the last index.
 */
internal fun DotPlotService.findTheClosestDot(event: UserEvent) : Int {
    var closestIndex = -1
    if (dotPlotGrid.isNotEmpty()) {
        var maxIndex = dotPlotGrid.size - 1
        var currentIndex = maxIndex / 2
        var minIndex = 0
        var span: Int

        // Narrow down to the two neighbouring grid entries around the event time
        do {
            // Keeps minIndex at or before the event and maxIndex at or after it, unless the event
            // lies outside the grid.
            if (event.timeStamp.time > dotPlotGrid[currentIndex].timestamp.time) {
                minIndex = currentIndex
            } else {
                maxIndex = currentIndex
            }
            span = maxIndex - minIndex
            currentIndex = minIndex + span / 2
        } while (span > 1)

        // Strict comparison, so an event exactly halfway between two entries resolves to maxIndex.
        closestIndex = if (abs(dotPlotGrid[minIndex].timestamp.time - event.timeStamp.time) <
            abs(dotPlotGrid[maxIndex].timestamp.time - event.timeStamp.time)
        ) minIndex else maxIndex
    }
    return closestIndex
}

internal fun TrendGraphUIState.findTheClosestDot(event: UserEvent) = dotPlotService.findTheClosestDot(event)

/**
 * The float position is truncated toward zero before lookup, so 12.0 and 12.9 hit the same key.
 */
internal fun TrendGraphUIState.findTheClosestDot(f: Float) = dotPlotService.dotPlotGridMap[f.toInt()]

/**
 * The bound checks are inclusive, so a reading exactly at the graph's maximum or minimum shows the
 * high or low label. Example: bounds 40..400 mg/dL, 400 gives the high string and 123.6 gives
 * "124"; in mmol/L, 7.25 gives one decimal. The default locale picks the decimal separator.
 */
internal fun TrendGraphSensorReading.formattedEgv(uiState: TrendGraphUIState, glucoseSourceBounds: Range<Double>) =
    with(glucoseValue.gVal(uiState)) {
        when {
            this >= glucoseSourceBounds.upper -> uiState.trendGraphSettings.strings.high
            this <= glucoseSourceBounds.lower -> uiState.trendGraphSettings.strings.low
            uiState.trendGraphSettings.uom == UOM.Mmol -> String.format(Locale.getDefault(), "%.1f", this)
            else -> String.format(Locale.getDefault(), "%.0f", this)
        }
    }

/**
 * Any unit other than Mgdl yields the mmol field.
 */
internal fun GlucoseValue.gVal(trendGraphSettings: TrendGraphSettingsState) =
    if (trendGraphSettings.uom == UOM.Mgdl) mgdl else mmol

internal fun GlucoseValue.gVal(graphUIState: TrendGraphUIState) =
    gVal(graphUIState.trendGraphSettings)

/**
 * A list that is empty or mixes event ids returns 0.0, which also keeps first() from running on an
 * empty list. Sum returns null if any value is missing, so three events valued 1.0, 2.5 and null
 * give null. Latest returns the last event's value, which may itself be null.
 */
internal fun List<UserEvent>.getAggregatedValue() : Double? {
    val byEvents = groupBy { it.id }
    if (byEvents.size != 1) {
        return 0.0
    }
    return when(this.first().valueAggregation) {
        EventValueAggregation.Sum -> {
            if(this.any { it.value == null }) {
                null
            } else {
                this.sumOf { it.value!! }
            }
        }
        EventValueAggregation.Latest -> this.last().value
        EventValueAggregation.None -> 0.0
    }
}

/**
 * The now dot keeps one radius; other dots shrink for the 12- and 24-hour views.
 */
internal fun TrendGraphUIState.getDotRadius(isNowDot: Boolean = false): Dp {
    return when (this.trendGraphSettings.graphDuration) {
        GraphDuration.THREE_HOURS, GraphDuration.SIX_HOURS -> {
            if (isNowDot) NOW_DOT_RADIUS else EGV_DOT_RADIUS_REGULAR
        }
        GraphDuration.TWELVE_HOURS, GraphDuration.TWENTY_FOUR_HOURS -> {
            if (isNowDot) NOW_DOT_RADIUS else EGV_DOT_RADIUS_SMALL
        }
    }
}

/**
 * Gives the start index of each drawn element group in drawing order; disabled groups get no key.
 * Example: two target ranges, a visible high threshold not triggered, a triggered low threshold
 * and three markers give TARGET_RANGE 0, HIGH_LINE 2, LOW_AREA 3, SCRUBBING_BUBBLE 4,
 * PLOT_MARKER_START 5, DOT_START 11.
 */
internal fun TrendGraphUIState.getEgvPlotLayoutIndex(visiblePlotMarkers: List<PlotMarker>, targetRanges: List<TargetRangeDisplay>): Map<EgvPlotElementIndex, Int> {
    val result = mutableMapOf<EgvPlotElementIndex, Int>()
    var initialIndex = 0

    if (trendGraphSettings.showTargetRange) {
        result[EgvPlotElementIndex.TARGET_RANGE] = initialIndex
        // Each target range takes one slot.
        initialIndex += targetRanges.count()
    }
    if (trendGraphSettings.highThreshold.isEnabled && trendGraphSettings.highThreshold.isVisible(this)) {
        if (turnOnHiThreshold(this)) {
            result[EgvPlotElementIndex.HIGH_AREA] = initialIndex
        } else {
            result[EgvPlotElementIndex.HIGH_LINE] = initialIndex
        }
        initialIndex += 1
    }
    if (trendGraphSettings.lowThreshold.isEnabled && trendGraphSettings.lowThreshold.isVisible(this)) {
        if (turnOnLowThreshold(this)) {
            result[EgvPlotElementIndex.LOW_AREA] = initialIndex
        } else {
            result[EgvPlotElementIndex.LOW_LINE] = initialIndex
        }
        initialIndex += 1
    } else if (trendGraphSettings.urgentLowThreshold.isEnabled && trendGraphSettings.urgentLowThreshold.isVisible(this)) {
        if (turnOnLowThreshold(this, true)) {
            result[EgvPlotElementIndex.URGENT_LOW_AREA] = initialIndex
        } else {
            result[EgvPlotElementIndex.URGENT_LOW_LINE] = initialIndex
        }
        initialIndex += 1
    }
    result[EgvPlotElementIndex.SCRUBBING_BUBBLE] = initialIndex
    initialIndex += 1

    if (visiblePlotMarkers.isNotEmpty()) {
        result[EgvPlotElementIndex.PLOT_MARKER_START] = initialIndex
        // Each marker takes two slots.
        initialIndex += visiblePlotMarkers.count()*2
    }
    result[EgvPlotElementIndex.DOT_START] = initialIndex

    return result
}

/**
 * android.util.Range rejects a lower bound above the upper one, so graphYMin must not exceed
 * graphYMax in the selected unit.
 */
internal fun TrendGraphUIState.getGlucoseSourceBounds() =
    Range(trendGraphSettings.graphYMin.gVal(this), trendGraphSettings.graphYMax.gVal(this))

/**
 * The style is applied both as a span and as the layout style; font padding is dropped so the
 * measured height fits the glyphs without Android's extra top and bottom padding.
 */
internal fun getMeasuredText(text: String, textStyle: TextStyle, textMeasure: TextMeasurer) : TextLayoutResult {
    val annotatedString = AnnotatedString.Builder().apply {
        val spanStyle = textStyle.toSpanStyle()
        withStyle(spanStyle) {
            append(text)
        }
    }.toAnnotatedString()
    return textMeasure.measure(annotatedString, textStyle.removeInnerPadding())
}
/**
 * Readings later than the window's right edge are dropped, then the last remaining entry in list
 * order is returned only if it falls within nowThreshold milliseconds of that edge.
 */
internal fun TrendGraphUIState.getNowDot(): TrendGraphSensorReading? {
    val timeSourceBounds = getTimeSourceBounds()
    if (sensorReadings.isNotEmpty()) {
        val sensorsInView = sensorReadings
            .filter { it.timeStamp.time <= timeSourceBounds.upper }
        if (sensorsInView.isNotEmpty() && sensorsInView.last().isSensorReadingCurrent(
                timeSourceBounds,
                trendGraphSettings.nowThreshold
            )
        ) {
            return sensorsInView.last()
        }
    }
    return null
}

/**
 * Starts at the right edge truncated to the whole hour and steps back by timelineMarkerStep hours,
 * keeping stamps strictly after the left edge, newest first. Example: window 11:37 to 14:37 with
 * step 1 gives 14:00, 13:00 and 12:00. The loop ends only once the cursor passes the left edge, so
 * it depends on a positive step.
 */
internal fun TrendGraphUIState.getTimeLineMarkers(timeSourceBounds: Range<Double>): List<TimeLineMarker> {
    val timelineMarkers = mutableListOf<TimeLineMarker>()
    var cursor = Date(timeSourceBounds.upper.toLong()).toLocalDateTime().truncatedTo(ChronoUnit.HOURS)
    val timelineMarkerStep = trendGraphSettings.timelineMarkerStep
    var shouldSearch = true
    while (shouldSearch) {
        val timestamp = cursor.toDate()
        if (timestamp.time > timeSourceBounds.lower) {
            timelineMarkers.add(TimeLineMarker(timestamp))
        } else {
            shouldSearch = false
        }
        cursor = cursor.minusHours(timelineMarkerStep.toLong())
    }
    return timelineMarkers
}

/**
 * graphDuration.time is in hours and becomes milliseconds; 3 hours puts the left edge 10,800,000
 * ms before currentTime.
 */
internal fun TrendGraphUIState.getTimeSourceBounds() : Range<Double> {
    val timeRight = currentTime
    val timeLeft = currentTime.time - trendGraphSettings.graphDuration.time * 60 * 60 * 1000
    return Range(timeLeft.toDouble(), timeRight.time.toDouble())
}

internal fun TrendGraphUIState.getUOMText() = when(trendGraphSettings.uom) {
    UOM.Mgdl -> trendGraphSettings.strings.mgdl
    UOM.Mmol -> trendGraphSettings.strings.mmol
}

internal fun isNumber(numStr: String): Boolean {
    return try {
        numStr.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * Strictly after the cutoff: with upper 1,000,000 and threshold 300,000, a reading at 700,001 is
 * current and one at 700,000 is not.
 */
internal fun TrendGraphSensorReading.isSensorReadingCurrent(timeRange: Range<Double>, nowThreshold: Long) : Boolean {
    return this.timeStamp.time > (timeRange.upper - nowThreshold)
}

/**
 * The 0.01 margin keeps a threshold equal to an axis limit visible despite rounding in the unit
 * fields.
 */
internal fun ThresholdSetting.isVisible(graphUIState: TrendGraphUIState) : Boolean {
    val valueInGraphUnits = value.gVal(graphUIState)
    return valueInGraphUnits < graphUIState.trendGraphSettings.graphYMax.gVal(graphUIState) + 0.01 &&
            valueInGraphUnits > graphUIState.trendGraphSettings.graphYMin.gVal(graphUIState) - 0.01
}

/**
 * Replaces any existing platformStyle with one that only turns off font padding.
 */
internal fun TextStyle.removeInnerPadding(): TextStyle {
    return this.copy(
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )
}

internal fun Modifier.setupScrubbing(trendGraphUIState: TrendGraphUIState, applyHaptics: MutableState<Boolean>, context: Context, state: DexSnackbarState? = null, scope: CoroutineScope? = null): Modifier {
    // Shared with the gesture handlers, which read and write them.
    val isTonePlaying = Ref.BooleanRef()
    val isStopping = Ref.BooleanRef()
    // Empty until assigned below, because snackbarTimer's onFinish refers to readoutTimer before it
    // is created. It is assigned before any gesture can start the snackbar timer.
    val readoutTimer = Ref.ObjectRef<CountDownTimer?>()
    // Fires onFinish once, 1.5 seconds after each start; it hides the snackbar and restarts the
    // readout timer from its full duration.
    val snackbarTimer = object : CountDownTimer(1500L, 1500L) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            trendGraphUIState.updateIsSnackbarShowing(false)
            readoutTimer.element?.cancel()
            readoutTimer.element?.start()
        }
    }
    // Holds the reading under the finger; the drag, end and cancel handlers and the readout timer
    // all receive this same ref.
    val currentSensorReading = Ref.ObjectRef<TrendGraphSensorReading?>()
    readoutTimer.element = ScrubbingTimer(state, scope, trendGraphUIState, currentSensorReading, snackbarTimer)
    return this
        .pointerInput(Unit) {
            detectTapGestures(
                onTap = AudioGraphTapHandler(
                    context,
                    trendGraphUIState,
                    isStopping,
                    state,
                    scope,
                    isTonePlaying,
                    snackbarTimer
                )
            )
        }
        .pointerInput(Unit) {
            // Drags begin only after a long press, so quick taps reach the tap handler instead of
            // scrubbing.
            detectDragGesturesAfterLongPress(
                onDragStart = ScrubStartHandler(trendGraphUIState),
                onDragEnd = ScrubEndHandler(currentSensorReading, isTonePlaying, trendGraphUIState),
                onDragCancel = ScrubCancelHandler(currentSensorReading, isTonePlaying, trendGraphUIState),
                onDrag = ScrubDragHandler(trendGraphUIState, applyHaptics, context, currentSensorReading, readoutTimer)
            )
        }
}

/**
 * Uses the device's current time zone, as does toDate below, so the two round-trip consistently.
 */
internal fun Date.toLocalDateTime(): LocalDateTime =
    this.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()

internal fun LocalDateTime.toDate(): Date =
    this.atZone(ZoneId.systemDefault())
        .toInstant()
        .let {
            Date.from(it)
        }

/**
 * Converts a pixel count to Dp with the given density.
 */
internal fun Int.toDp(density: Density) = with(density) {this@toDp.toDp()}

/**
 * composed runs the factory inside composition for each element this modifier is applied to.
 */
internal fun Modifier.trendGraphShadow(trendGraphUIState: TrendGraphUIState) =
    composed(
        factory = { TrendGraphShadowModifier(trendGraphUIState)(this) }
    )

/**
 * True only when the last reading in list order is newer than one gridInterval (milliseconds)
 * before currentTime and at or above the high threshold. Example: last reading 3 minutes old at
 * 260 mg/dL against 250 with a 5-minute interval gives true; a 6-minute-old reading gives false.
 */
internal fun turnOnHiThreshold(graphUIState: TrendGraphUIState) : Boolean {
    var lastEgv = false
    if (graphUIState.sensorReadings.isNotEmpty()) {
        if ((graphUIState.sensorReadings.last().timeStamp.time > graphUIState.currentTime.time - graphUIState.trendGraphSettings.gridInterval) &&
            (graphUIState.sensorReadings.last().glucoseValue.gVal(graphUIState) >= graphUIState.trendGraphSettings.highThreshold.value.gVal(
                graphUIState
            ))
        ) { lastEgv = true }
    }
    return lastEgv
}

/**
 * The urgent flag switches the comparison to urgentLowThreshold; both checks are inclusive and use
 * the same freshness window as the high check.
 */
internal fun turnOnLowThreshold(graphUIState: TrendGraphUIState, urgent: Boolean = false) : Boolean {
    var lastEgv = false
    if (graphUIState.sensorReadings.isNotEmpty()) {
        if ((graphUIState.sensorReadings.last().timeStamp.time > graphUIState.currentTime.time - graphUIState.trendGraphSettings.gridInterval) &&
            ((!urgent && graphUIState.sensorReadings.last().glucoseValue.gVal(graphUIState) <= graphUIState.trendGraphSettings.lowThreshold.value.gVal(
                graphUIState
            )) || (urgent && graphUIState.sensorReadings.last().glucoseValue.gVal(graphUIState) <= graphUIState.trendGraphSettings.urgentLowThreshold.value.gVal(
                graphUIState
            )))
        ) { lastEgv = true }
    }
    return lastEgv
}
