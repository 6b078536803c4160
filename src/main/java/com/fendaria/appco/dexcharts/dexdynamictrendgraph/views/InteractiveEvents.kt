/*
 * Draws the trend graph's interactive event lane. Capsule and band events that touch the visible
 * time window are filtered, clustered by time proximity, sized and placed through an
 * AxisConverter, then drawn as stacked boxes with count badges and tap targets.
 * ScrollingInteractiveEvents drives the flow: it builds the window, derives a grouping distance
 * from the event diameter and calls groupEventsByTimeProximity. For each group it then takes a
 * style from getInteractiveEventGroupStyle and a size from getEventSize before drawing a capsule
 * or InteractiveBandEvent. Selection lives in trendGraphUIState.selectedEvents: ClickableHitBox
 * writes a whole group there, and the lane compares only its first element with each group's lead
 * event.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.eventEndTime
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_LEFT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_RIGHT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.containsRange
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.setupScrubbing
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdInteractiveEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toRange
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * True only for Capsule or Band events that overlap the window in one of three ways: the start
 * lies in the range, the end (eventEndTime) lies in the range, or the event's containsRange check
 * against the range passes. An event overlapping only partly at either edge still counts, so bands
 * that began before the window keep rendering.
 */
fun isAnInteractiveEvent(event: UserEvent, timeSourceBounds: Pair<Double, Double>) =
    (event.style.displayType == EventDisplayType.Capsule ||
            event.style.displayType == EventDisplayType.Band) && (
            timeSourceBounds.toRange().contains(event.timeStamp.time.toDouble()) ||
            timeSourceBounds.toRange().contains(event.eventEndTime().time.toDouble()) ||
            event.containsRange(timeSourceBounds.toRange()))

/**
 *
 * 1. Draws a scrolling interactive event lane
 * 2. Maps user interaction of an event to state
 *
 * @param trendGraphUIState user interaction state data class
 * @param eventSizeValues total width and height sizes for an event
 */
@Suppress("DEPRECATION")
@Composable
fun ScrollingInteractiveEvents(
    trendGraphUIState: TrendGraphUIState,
    eventSizeValues: EventSizeValues,
) {
    // One remembered measurer is shared by every capsule, band and count badge in the lane, so
    // text layout caches survive recomposition.
    val textMeasurer = rememberTextMeasurer()
    val timeSourceBounds = trendGraphUIState.getTimeSourceBounds()
    // When the graph is pinned to the current time, the right edge is replaced with the wall clock
    // in epoch milliseconds, read on each recomposition; otherwise the time source bounds are used
    // unchanged.
    val bounds =
        if (!trendGraphUIState.isAtCurrentTime()) timeSourceBounds else Pair(
            timeSourceBounds.first,
            Date().time.toDouble()
        )
    // Holds the drag flag that setupScrubbing reads and writes; remembered so it survives
    // recomposition of the lane.
    val draggingEnabled = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // With the lane hidden, nothing is composed, so no hit boxes or masks exist either.
    if (trendGraphUIState.trendGraphSettings.isEventLaneVisible) {
        // The row height is taken from the shared interactiveEventSizeValues rather than the
        // eventSizeValues parameter, plus 2dp.
        Row(
            modifier = setupScrubbing(
                Modifier,
                trendGraphUIState,
                draggingEnabled,
                context
            )
                .fillMaxWidth()
                .height(interactiveEventSizeValues.height + 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The theme background is painted before the children, so the lane is opaque and the
            // masks below blend into it.
            val drawContent =
                Modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        onDrawWithContent {
                            drawRect(color = trendGraphUIState.trendGraphSettings.theme.backgroundColor)
                            drawContent()
                        }
                    }

            // BoxWithConstraints stacks all children at the top-left, so every spacer, event box
            // and mask is placed by its own offset. maxWidth and maxHeight are read from it
            // further down.
            BoxWithConstraints(
                drawContent,
                contentAlignment = Alignment.TopStart,
            ) {
                // The plot area excludes the Y axis column on the right; all x positions are
                // measured in this width.
                val xAxisWidth = maxWidth - Y_AXIS_WIDTH
                // Maps the time window in milliseconds onto 0..xAxisWidth as raw dp numbers; the
                // later offsets turn its output into dp with .dp.
                val converter = AxisConverter(
                    AxisBounds(
                        0.0,
                        xAxisWidth.value.toDouble(),
                        trendGraphUIState.getDotRadius(),
                        trendGraphUIState.getDotRadius(true)
                    ),
                    bounds,
                )

                val eventsToRender = trendGraphUIState.userEvents.filter {
                    isAnInteractiveEvent(it, bounds)
                }

                // Grouping distance in milliseconds, derived from the event diameter on screen
                val fiveMinuteWidth = converter.convert(bounds.first + 300000L)
                // Example: with a 24dp diameter and a five-minute offset converting to 40, the
                // window is 24 / 40 * 420000 = 252000 ms. If the five-minute width converts to 0,
                // the division gives Infinity or NaN, and toLong turns these into Long.MAX_VALUE
                // or 0.
                val groupingWindow = eventSizeValues.diameter.value / fiveMinuteWidth * 420000.0

                // The grouping routine returns groups newest-first, so the outer reversed() puts
                // the oldest group first; later groups are composed later and draw over earlier
                // ones. Inside each group, events stay newest-first.
                val groupedEvents = groupEventsByTimeProximity(
                    eventsToRender.reversed(),
                    groupingWindow.toLong(),
                    ChronoUnit.MILLIS
                ).reversed()

                // Top border of the lane. It is drawn at y 0 with a stroke as thick as the spacer.
                Spacer(
                    modifier = Modifier
                        .width(xAxisWidth)
                        .height(COMMON_LINE_STROKE_WIDTH)
                        .drawWithContent {
                            drawLine(
                                color = trendGraphUIState.trendGraphSettings.theme.gridLineColor,
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f),
                                strokeWidth = size.height
                            )
                        }
                )

                for (group in groupedEvents) {
                    // The group's newest event is its lead: it decides selection, position and
                    // test tag.
                    val event = group.first()
                    // Only the first selected event is compared, by equality, with the lead.
                    // Because ClickableHitBox stores whole groups, a tapped group matches its own
                    // lead.
                    val isSelected = trendGraphUIState.selectedEvents.isNotEmpty() &&
                            event == trendGraphUIState.selectedEvents.first()
                    val style = getInteractiveEventGroupStyle(group)
                    // True when the event spans the visible window; such a band is drawn as a
                    // full-width fill pinned to the left edge.
                    val containsRange = event.containsRange(bounds.toRange())
                    val size = getEventSize(eventSizeValues, style, converter, group)

                    Box(
                        modifier = Modifier
                            .size(if (group.size < 10) size else DpSize(size.width * 2f, size.height))
                            .offset(
                                x = if (!containsRange && (size.width <= xAxisWidth ||
                                            bounds.toRange().contains(event.timeStamp.time.toDouble()))
                                )
                                    converter.convert(event.timeStamp.time.toDouble(), true).toFloat().dp -
                                            eventSizeValues.height / 2
                                else
                                    -1.dp,
                                y = 1.dp
                            )
                            .drawWithContent {
                                // The content is drawn first so the count badge sits on top. The
                                // badge is skipped for single events and for the selected group.
                                drawContent()
                                if (group.size > 1 && !isSelected) {
                                    drawEventCount(
                                        eventSizeValues,
                                        trendGraphUIState.trendGraphSettings,
                                        this@BoxWithConstraints.maxHeight,
                                        textMeasurer,
                                        group.size
                                    )
                                }
                            }
                            .setTagAndId(event.testIdInteractiveEvent(trendGraphUIState, group.size))
                    ) {
                        when (style.displayType) {
                            EventDisplayType.Capsule -> {
                                // A selected capsule is not drawn in the lane; only its hit box
                                // remains.
                                if (!isSelected) {
                                    EventCapsule(
                                        event = event,
                                        icon = event.style.icon.getEventIconPainter(),
                                        textMeasurer = textMeasurer,
                                        trendGraphUIState = trendGraphUIState,
                                        eventSizeValues = when (style.capsuleStyle) {
                                            // Square capsules are drawn 2dp shorter than the
                                            // shared interactive size.
                                            CapsuleStyle.Square -> interactiveEventSizeValues.copy(
                                                height = interactiveEventSizeValues.height - 2.dp
                                            )

                                            else -> interactiveEventSizeValues
                                        }
                                    )
                                }
                            }

                            EventDisplayType.Band -> InteractiveBandEvent(
                                cursorDragActive = containsRange,
                                eventSizeValues = eventSizeValues,
                                trendGraphUIState = trendGraphUIState,
                                events = group,
                                size = size,
                                visibleWidth = xAxisWidth,
                                point = bounds,
                                converter = converter,
                                textMeasurer = textMeasurer,
                            )

                            else -> Unit
                        }
                        // Composed after the visuals so it lies above them inside this box; its
                        // zIndex also lifts it.
                        ClickableHitBox(eventSizeValues, trendGraphUIState, group)
                    }
                }

                // Bottom border of the lane. The spacer is only a stroke tall, but the line is
                // drawn at the capsule-lane height. drawWithContent does not clip, so the line
                // lands at the lane's lower edge.
                Spacer(
                    modifier = Modifier
                        .width(xAxisWidth)
                        .height(COMMON_LINE_STROKE_WIDTH)
                        .drawWithContent {
                            drawLine(
                                color = trendGraphUIState.trendGraphSettings.theme.gridLineColor,
                                start = Offset(0f, INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT.toPx()),
                                end = Offset(size.width, INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT.toPx()),
                                strokeWidth = size.height
                            )
                        }
                )

                // Mask events that scroll past the left and right edges of the lane
                Box(
                    modifier = Modifier
                        .offset(x = -(GRAPH_LEFT_PADDING + 1.dp))
                        .zIndex(1f)
                        .width(GRAPH_LEFT_PADDING + 1.dp)
                        .height(INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT)
                        .background(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
                )
                // Right mask, from the end of the plot area across the Y axis column and the right
                // padding. zIndex 1 puts both masks above the event boxes.
                Box(
                    modifier = Modifier
                        .offset(x = xAxisWidth)
                        .zIndex(1f)
                        .width(Y_AXIS_WIDTH + GRAPH_RIGHT_PADDING)
                        .height(INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT)
                        .background(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
                )
            }
        }
    }
}

/**
 * Draws a "+n" badge to the right of and below a grouped event's origin, on a background-coloured
 * rounded rect that hides whatever lies behind it.
 */
fun DrawScope.drawEventCount(
    eventSizeValues: EventSizeValues,
    settings: TrendGraphSettingsState,
    laneHeight: Dp,
    textMeasure: TextMeasurer,
    count: Int
) {


    // Counts from 1 to 99 show as "+n"; anything else, including values above 99 and values of
    // zero or below, shows "99+". The lane calls this only for groups of two or more.
    val text = if (count in (1..99)) "+$count" else "99+"

    val measuredText =
        textMeasure.measure(
            text = text,
            style = settings.theme.interactiveEventCountTextStyle,
            overflow = TextOverflow.Visible
        )
    // The position uses the dp numbers directly as pixel coordinates. Example: with a height of 24
    // and a lane height of 40, the rect starts at (34.8, 44). It is the measured text size plus
    // 5px on each axis.
    drawRoundRect(
        color = settings.theme.backgroundColor,
        topLeft = Offset(
            eventSizeValues.height.value * 1.45f,
            1.1f * laneHeight.value
        ),
        size = Size(
            measuredText.size.width.toFloat() + 5f,
            (measuredText.size.height).toFloat() + 5f
        ),
        cornerRadius = CornerRadius(12.dp.toPx())
    )


    // The text is inset slightly from the rect's corner (1.52 against 1.45, 1.2 against 1.1), so
    // with the same inputs it starts at (36.48, 48) inside the padded rect.
    drawText(
        textMeasurer = textMeasure,
        text = text,
        topLeft = Offset(
            eventSizeValues.height.value * 1.52f,
            1.2f * laneHeight.value
        ),
        style = settings.theme.interactiveEventCountTextStyle,
        overflow = TextOverflow.Visible,
        maxLines = 1
    )
}

/**
 * In a multi-event group, the first band's style wins, so a cluster containing any band renders as
 * a band. Otherwise the lead event's style is used. The list must not be empty, and the groups
 * built here never are.
 */
fun getInteractiveEventGroupStyle(eventList: List<UserEvent>): EventStyle =
    if (eventList.size > 1 && eventList.any { it.style.displayType == EventDisplayType.Band })
        eventList.first { it.style.displayType == EventDisplayType.Band }.style
    else
        eventList.first().style

fun groupEventsByTimeProximity(
    events: List<UserEvent>,
    frequency: Long,
    unit: ChronoUnit
): List<List<UserEvent>> {
    // The two sorts are stable, so events with equal timestamps stay ordered by display-type
    // ordinal. After reversed(), the list runs newest-first, and among equal timestamps the
    // later-declared type comes first.
    val sortedEvents = events
        .sortedBy { it.style.displayType }
        .sortedBy { it.timeStamp }
        .reversed()
    val groups = mutableListOf<List<UserEvent>>()
    var list = mutableListOf<UserEvent>()
    for (event in sortedEvents) {
        // Each event is measured against the group's newest event, not the previous one, so a
        // group never spans more than the frequency. Example: with a 252000 ms frequency, 10:06
        // and 10:03 group together (180000 ms apart), but 10:00 is 360000 ms from 10:06 and starts
        // a new group.
        if (list.isNotEmpty() && (unit.between(
                event.timeStamp.toInstant(),
                list.first().timeStamp.toInstant()
            ) > frequency)
        ) {
            // A new group is only started after a non-empty one is closed, so no empty group is
            // ever added.
            groups.add(list)
            list = mutableListOf(event)
        } else {
            list.add(event)
        }
    }

    // Flushes the last open group; for empty input nothing is added and the result is an empty
    // list.
    if (list.isNotEmpty()) {
        groups.add(list)
    }

    return groups
}

/**
 * Draws one band group in one of three shapes: a full-width fill when the band spans the window, a
 * left-cut bar ending at the band's end when it started off-screen, or a complete EventBand with
 * an optional capsule overlay.
 */
@Composable
private fun InteractiveBandEvent(
    cursorDragActive: Boolean,
    eventSizeValues: EventSizeValues,
    trendGraphUIState: TrendGraphUIState,
    events: List<UserEvent>,
    size: DpSize,
    visibleWidth: Dp,
    point: Pair<Double, Double>,
    converter: AxisConverter,
    textMeasurer: TextMeasurer,
) {
    // A local wrapper that supplies the lane state, so each test tag below is built the same way.
    fun UserEvent.testIdInteractiveEvent() =
        this.testIdInteractiveEvent(trendGraphUIState)

    val event = events.first()
    // The first band in the group supplies colour, alpha and icon; if there is none, the lead
    // event is used instead.
    val isBandDisplayEvent =
        events.firstOrNull { event -> event.style.displayType == EventDisplayType.Band }
            ?: event

    // Set by the caller when the event spans the whole window, so no edges or icon are visible.
    if (
        cursorDragActive
    ) {
        // A plain fill across the lane at band height, with a 1dp background-coloured border
        // separating it from neighbours.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(eventSizeValues.bandDiameter)
                .border(width = 1.dp, color = trendGraphUIState.trendGraphSettings.theme.backgroundColor, shape = RectangleShape)
                .background(
                    isBandDisplayEvent.style.fillColor.copy(alpha = isBandDisplayEvent.style.bandFillAlpha)
                )
                .setTagAndId(event.testIdInteractiveEvent())
        )
    } else {
        // The band is wider than the plot and its start is outside the window, so it began
        // off-screen to the left.
        if (size.width > visibleWidth && !point.toRange().contains(isBandDisplayEvent.timeStamp.time.toDouble())) {
            // Width runs from the lane's left edge to the converted end time plus a quarter of the
            // height. Only the right corners are rounded, since the left end is cut off.
            Spacer(
                modifier = Modifier
                    .width(
                        width = (converter.convert(
                            event.eventEndTime().time.toDouble(),
                            true
                        ).toFloat().dp.plus(eventSizeValues.height / 4))
                    )
                    .height(eventSizeValues.bandDiameter)
                    .border(
                        width = 1.dp,
                        color = trendGraphUIState.trendGraphSettings.theme.backgroundColor,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = eventSizeValues.height,
                            bottomEnd = eventSizeValues.height,
                            bottomStart = 0.dp
                        )
                    )
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = eventSizeValues.height,
                            bottomEnd = eventSizeValues.height,
                            bottomStart = 0.dp
                        )
                    )
                    .background(
                        isBandDisplayEvent.style.fillColor.copy(alpha = isBandDisplayEvent.style.bandFillAlpha)
                    )
                    .setTagAndId(event.testIdInteractiveEvent())
            )
        } else {
            // The band fits, or it starts inside the window, so the full band is drawn at the size
            // from getEventSize.
            Box(
                modifier = Modifier.size(size),

            ) {

                // EventBand gets the shared interactive size values rather than the
                // eventSizeValues parameter.
                EventBand(
                    trendGraphUIState = trendGraphUIState,
                    eventToRender = isBandDisplayEvent,
                    eventMatrixColor = trendGraphUIState.trendGraphSettings.theme.backgroundColor,
                    interactiveEvent = true,
                    icon = isBandDisplayEvent.style.icon.getEventIconPainter(),
                    testTag = isBandDisplayEvent.testIdInteractiveEvent(),
                    textMeasurer = textMeasurer,
                    textStyle = trendGraphUIState.trendGraphSettings.theme.eventIconTextStyle,
                    eventSizeValues = interactiveEventSizeValues
                )

                // Overlay the capsule when the group starts with an unselected capsule event
                if (event.style.displayType == EventDisplayType.Capsule && event != trendGraphUIState.selectedEvents.firstOrNull()){
                    EventCapsule(
                        event = event,
                        icon = event.style.icon.getEventIconPainter(),
                        textMeasurer = textMeasurer,
                        trendGraphUIState = trendGraphUIState,
                        eventSizeValues = interactiveEventSizeValues.copy(
                            height = (interactiveEventSizeValues.height - 2.dp),
                        )
                    )
                }
            }
        }
    }

}

/**
 * Composable only because it reads the screen width from LocalContext. The height is always
 * eventSizeValues.height, and every display type other than Band gets eventSizeValues.width.
 */
@Composable
fun getEventSize(
    eventSizeValues: EventSizeValues,
    eventStyle: EventStyle,
    xConverter: AxisConverter,
    events: List<UserEvent>
): DpSize {
    // Bands are sized from the last band event of the group
    val event = when (eventStyle.displayType) {
        // Takes the band with the latest timestamp in the group; last() needs at least one band,
        // and the Band style from getInteractiveEventGroupStyle ensures one exists.
        EventDisplayType.Band -> events.filter { it.style.displayType == EventDisplayType.Band }
            .sortedBy { it.timeStamp }.last()

        else -> events.first()
    }


    val width =
        if (eventStyle.displayType == EventDisplayType.Capsule)
            eventSizeValues.width
        else
            if (eventStyle.displayType == EventDisplayType.Band) {
                val resources = LocalContext.current.resources
                // The width is end minus start plus half the height, with the end capped at the
                // converter's target end plus a quarter of Y_AXIS_WIDTH. It never falls below the
                // height and never exceeds twice the screen's pixel count read as a dp number.
                // Example: start 100, end 160, height 24 gives 60 + 12 = 72, above the floor of
                // 24. An end that converts before the start is raised to the floor.
                Dp(min(resources.displayMetrics.widthPixels.dp.value.toDouble() * 2,
                    max(
                        xConverter.convert(event.timeStamp.time.toDouble(), true)
                            .let { defaultStartTime ->
                                min(
                                    xConverter.target.end + Y_AXIS_WIDTH.value / 4,
                                    xConverter.convert(
                                        event.eventEndTime().time.toDouble(),
                                        true
                                    )
                                ) - defaultStartTime + (eventSizeValues.height / 2).value
                            }, eventSizeValues.height.value.toDouble()
                    )).toFloat())
            }
            else
                eventSizeValues.width

    return DpSize(width, eventSizeValues.height)
}

@Preview(
    widthDp = 300,
    heightDp = 70,
    showBackground = true,
)
/**
 * Preview of a line graph with a mock insulin event and a mock food event placed in the settings'
 * events list.
 */
@Composable
fun PreviewInteractiveEvents() = DexPolarisUITheme {

    val events = listOf(mockInsulinEvent(), mockFoodEvent())

    LineGraph(
        state = LineGraphUIState(
            generateFoodInsulinEvents().first,
            trendGraphSettings = TrendGraphSettingsState(
                isDynamicYAxisRangeEnabled = false,
                glucoseGraphType = GlucoseGraphType.LINE,
                theme = TrendGraphThemeState.TrendGraphTheme(),
                showClosedLoopShading = false,
                isSgvBolusFeedbackVisible = false,
                events = persistentListOf(),
                alerts = listOf(),
                fingersticks = listOf(),
                showLastCgmReadings = false,
                dashedLine = null,
                sgvBolusFeedbackLine = null,
                dynamicContent = false,
                shouldShowRxPanel = false,
                centerTimeOffsetSecs = 0.0,
            ).copy(events = events.toImmutableList())
        ),
        lineGraphCallbacks = previewLineGraphCallbacks()
    )
}

@Preview(
    widthDp = 300,
    heightDp = 70,
    showBackground = true,
)
/**
 * Preview with eight events from the same escalated food mock builder, to show how many events in
 * one lane are clustered and badged.
 */
@Composable
fun PreviewInteractiveEventsTenPlus() = DexPolarisUITheme {

    val events = listOf(
        mockEscalatedFoodEvent(), mockEscalatedFoodEvent(), mockEscalatedFoodEvent(), mockEscalatedFoodEvent(),
        mockEscalatedFoodEvent(), mockEscalatedFoodEvent(), mockEscalatedFoodEvent(), mockEscalatedFoodEvent()
    )

    Box {
        LineGraph(
            state = LineGraphUIState(
                generateFoodInsulinEvents().second.first,
                trendGraphSettings = TrendGraphSettingsState(
                    isDynamicYAxisRangeEnabled = false,
                    glucoseGraphType = GlucoseGraphType.LINE,
                    theme = TrendGraphThemeState.TrendGraphTheme(),
                    showClosedLoopShading = false,
                    isSgvBolusFeedbackVisible = false,
                    events = persistentListOf(),
                    alerts = listOf(),
                    fingersticks = listOf(),
                    showLastCgmReadings = false,
                    dashedLine = null,
                    sgvBolusFeedbackLine = null,
                    dynamicContent = false,
                    shouldShowRxPanel = false,
                    centerTimeOffsetSecs = 0.0,
                ).copy(events = events.toImmutableList())
            ),
            lineGraphCallbacks = previewLineGraphCallbacks()
        )
    }
}

/**
 * A transparent tap target sized from eventSizeValues and anchored at the event box's top-left.
 * For a wide band, it covers only the leading part of the band.
 */
@Composable
private fun ClickableHitBox(
    size: EventSizeValues,
    trendGraphUIState: TrendGraphUIState,
    events: List<UserEvent>,
) {
  val interactionSize = size

  // zIndex 99 keeps it above the capsule, band and badge drawn in the same box. A tap replaces the
  // selection with the whole group, which the lane then matches through the group's lead event.
  Box(
      modifier = Modifier
          .background(Color.Transparent)
          .size(interactionSize.width, interactionSize.height)
          .zIndex(99f)
          .clickable {
              // Hand the tapped group over to the state
              trendGraphUIState.selectedEvents = events
          }
  )
}
