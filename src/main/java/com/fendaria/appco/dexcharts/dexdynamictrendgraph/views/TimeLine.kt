/*
 * Draws the time axis strip under a trend graph: a NOW tick and label, then a tick and label for
 * each scrolling time marker. TimeLineElements emits every child in a fixed order, and TimeLine's
 * custom Layout finds each child only by its index in that order. Both functions build the marker
 * list from the same UI state, so the number of children and the marker indices stay in step. At
 * layout time, each marker time is mapped to an x position, and a label is placed only if it fits
 * without colliding with the previous label or the NOW label. Children that are never placed are
 * not drawn.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.showBorder
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AXIS_MARKER_LENGTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AXIS_MARKER_TEXT_MIN_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AXIS_PLOT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.GRAPH_LEFT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.TICK_MARK_TEXT_PADDING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.TIMELINE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.drawCappedLine
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getScrollingTimeLineMarkers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Composable function that displays a time line with time markers for the dynamic trend graph.
 *
 * @param trendGraphUIState The [TrendGraphUIState] containing the UI state of the graph.
 */
@Composable
@MarkerAnnotation
fun TimeLine(trendGraphUIState: TrendGraphUIState) {
    // The first value is the earliest time shown and is compared against marker times; the second
    // value gives the position of the NOW marker.
    val timeSourceBounds = trendGraphUIState.getTimeSourceBounds()
    val measurer = rememberTextMeasurer()
    Layout(
        content = { TimeLineElements(trendGraphUIState, timeSourceBounds) },
        modifier = Modifier
            .fillMaxWidth()
            .height(TIMELINE_HEIGHT)
            .showBorder(trendGraphUIState)
            .clipToBounds()
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    // The debug size text is drawn after drawContent, so it sits on top of the
                    // markers.
                    if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
                        drawText(
                            measurer,
                            "Time Line ${this.size.width} x ${this.size.height}"
                        )
                    }
                }
            }
            .setTagAndId("id_trendgraph_lbl_timeline_swimlane")
    ) { measurables, constraints ->
        val looseConstraints =
            constraints.copy(minWidth = 0, minHeight = 0)
        // Loose constraints let each tick, label and box keep its own size instead of being
        // stretched to the full strip.
        val placeables = measurables.map { measurable ->
            measurable.measure(looseConstraints)
        }
        // Child index layout: 0 is the NOW tick, 1 is the NOW label, marker i has its tick at 2i+2
        // and its label at 2i+3, and the two masking boxes come last. With 3 markers there are 10
        // children: markers use indices 2 to 7, the start box is 8 and the end box is 9.
        val endHidyBox = placeables.last()
        val startHidyBox = placeables[placeables.size - 2]
        val endOfMarkersIndex = placeables.size - 2
        // The horizontal drawing range runs from 0 to the strip width minus the y-axis strip.
        val drawingBounds = AxisBounds(
            0.0,
            (constraints.maxWidth.toDouble() - Y_AXIS_WIDTH.toPx()),
            trendGraphUIState.getDotRadius().toPx().toDouble(),
            trendGraphUIState.getDotRadius(true).toPx().toDouble()
        )
        // Maps times within timeSourceBounds to pixel x positions within drawingBounds.
        val converter = AxisConverter(drawingBounds, timeSourceBounds)
        // allowOutOfRange lets the NOW position land outside the drawing range instead of being
        // rejected.
        val nowMarkerXPos = converter.convert(
            timeSourceBounds.second,
            allowOutOfRange = true
        ).toFloat()
        // For Portrait Orientation, add a little bit of padding before the ticks and text
        val yTickStartPos = if (trendGraphUIState.trendGraphSettings.isPortrait)
            AXIS_PLOT_PADDING.toPx() else 0f
        // Tick length is present from the AXIS_MARKER_LENGTH,
        // it is started from yPos and ends with TICK_MARK_TEXT_PADDING
        val tickEndPos = yTickStartPos + AXIS_MARKER_LENGTH.toPx()
        // So text placement should follow TICK_MARK_TEXT_PADDING
        val yTextStartPos = (tickEndPos + TICK_MARK_TEXT_PADDING.toPx()).toInt()
        // This must produce the same list as the call in TimeLineElements, or the index arithmetic
        // below would pair markers with the wrong children.
        val timeLineMarkers = trendGraphUIState.getScrollingTimeLineMarkers(
            trendGraphUIState.trendGraphSettings.timelineMarkerStep.toLong()
        )

        // Place the time markers
        layout(constraints.maxWidth, constraints.maxHeight) {
            // The end box covers the y-axis area and the start box sits just left of x = 0. Both
            // have zIndex 1, so they draw above markers that scroll under them.
            endHidyBox.place(
                (constraints.maxWidth.toDouble() - Y_AXIS_WIDTH.toPx()).toInt(),
                0
            )
            startHidyBox.place(
                -(GRAPH_LEFT_PADDING.roundToPx() + 3),
                0
            )
            // This is the right limit for marker labels. It stays at the full width unless the NOW
            // label is placed, in which case it becomes that label's left edge.
            var endAreaStartXPos = constraints.maxWidth.toFloat()
            var currentIteration = 0
            // Holds the right x of the last placed label, taken from maxTextEndXPos.
            var prevMaxTextEnd = 0f
            // -1 means no marker has been placed yet.
            var markerLastPosition = -1
            // Overrides apply only when scrolling is off. When they apply, the NOW marker is
            // skipped and every marker is placed without any fit checks.
            val isTimeMarkerOverrideEnabled =
                trendGraphUIState.trendGraphSettings.timelineMarkerOverrides.isEmpty() == false &&
                        trendGraphUIState.trendGraphSettings.scrollingEnabled == false

            // The NOW marker appears only when the graph shows the current time.
            if (isTimeMarkerOverrideEnabled == false &&
                trendGraphUIState.trendGraphSettings.showNowTimeMarker &&
                trendGraphUIState.isAtCurrentTime()
            ) {
                if (trendGraphUIState.trendGraphSettings.showTimeAxisTickMark) {
                    placeables[0].place(
                        nowMarkerXPos.toInt(),
                        yTickStartPos.toInt()
                    )
                }
                // The NOW label is centred on its tick. For example, nowMarkerXPos 500 and a label
                // width of 60 give a left edge of 470.
                endAreaStartXPos =
                    nowMarkerXPos - (placeables[1].width / 2)
                placeables[1].place(
                    endAreaStartXPos.toInt(),
                    yTextStartPos
                )
            }
            // currentIteration counts every marker, including skipped ones, so that 2i+2 and 2i+3
            // always point at that marker's tick and label.
            timeLineMarkers.forEach { dateMarker ->
                val dateXPos = converter.convert(
                    dateMarker.markerDate.time.toDouble(),
                    allowOutOfRange = true
                ).toFloat()
                // Skip calculating the empty space required for the time markers hidden boxes
                if ((currentIteration * 2) + 2 < endOfMarkersIndex) {
                    // The width is an Int, so the division truncates; a 61 px label gives 30.
                    val halfDateLabelWidth = (placeables[(currentIteration * 2) + 3].width / 2)
                    val maxTextEndXPos = dateXPos + halfDateLabelWidth
                    val minTextEndXPos = dateXPos - halfDateLabelWidth
                    // markerLastPosition only ever holds an earlier marker's index, so this branch
                    // is taken once any marker has been placed. The else branch handles the first
                    // marker to be placed.
                    if ((currentIteration * 2) + 2 != markerLastPosition &&
                        markerLastPosition >= 0
                    ) {
                        // All four conditions must hold. First, the centre must be past 0, because
                        // min > -half reduces to dateXPos > 0. Second, the label must sit at least
                        // the minimum padding past the previous label. Third, the marker time must
                        // be after the start bound. Fourth, the label must end before the NOW
                        // label area with the same padding. For example, with a padding of 8, a
                        // previous label ending at 200, and an 80 px label at 250, the left edge
                        // is 210 and 210 - 8 = 202 > 200, so the label is placed.
                        if (isTimeMarkerOverrideEnabled == true ||
                            (minTextEndXPos > -(placeables[(currentIteration * 2) + 3].width / 2) &&
                                    (minTextEndXPos - AXIS_MARKER_TEXT_MIN_PADDING.toPx()
                                            > prevMaxTextEnd) &&
                                    dateMarker.markerDate.time > timeSourceBounds.first &&
                                    maxTextEndXPos < endAreaStartXPos -
                                    AXIS_MARKER_TEXT_MIN_PADDING.toPx())
                        ) {
                            if (trendGraphUIState.trendGraphSettings.showTimeAxisTickMark) {
                                placeables[(currentIteration * 2) + 2].place(
                                    dateXPos.toInt(),
                                    yTickStartPos.toInt()
                                )
                            }
                            placeables[(currentIteration * 2) + 3].place(
                                minTextEndXPos.toInt(),
                                yTextStartPos
                            )
                            // Records this label's right edge and tick index so the next label's
                            // gap check uses them.
                            prevMaxTextEnd = maxTextEndXPos
                            markerLastPosition = (currentIteration * 2) + 2
                        }
                    } else {
                        // This is the first placed marker, so there is no previous label to check
                        // against; only the bounds and the NOW area are checked.
                        if (isTimeMarkerOverrideEnabled == true ||
                            (minTextEndXPos > -(placeables[(currentIteration * 2) + 3].width / 2) &&
                                    maxTextEndXPos +
                                    AXIS_MARKER_TEXT_MIN_PADDING.toPx() < endAreaStartXPos &&
                                    dateMarker.markerDate.time > timeSourceBounds.first)
                        ) {
                            if (trendGraphUIState.trendGraphSettings.showTimeAxisTickMark) {
                                placeables[(currentIteration * 2) + 2].place(
                                    dateXPos.toInt(),
                                    yTickStartPos.toInt()
                                )
                            }
                            placeables[(currentIteration * 2) + 3].place(
                                minTextEndXPos.toInt(),
                                yTextStartPos
                            )
                            prevMaxTextEnd = maxTextEndXPos
                            markerLastPosition = (currentIteration * 2) + 2
                        }
                    }
                }
                // The increment happens whether or not the marker was placed, which keeps the
                // index mapping aligned.
                currentIteration++
            }
        }
    }
}

/**
 * Emits the children that TimeLine places, in this exact order: the NOW tick, the NOW label, a
 * tick and label for each marker, then the start and end masking boxes. The masks are transparent
 * at the current time and white otherwise. Adding, removing or reordering any emitted child shifts
 * the indices TimeLine relies on.
 */
@Composable
@MarkerAnnotation
fun TimeLineElements(
    trendGraphUIState: TrendGraphUIState,
    timeSourceBounds: Pair<Double, Double>
) {
    // Draw the "NOW" mark and text
    val nowMarkerComposeText = trendGraphUIState.trendGraphSettings.strings.now
    val theme = trendGraphUIState.trendGraphSettings.theme
        // The NOW tick uses the darker axis colour, while marker ticks use axisColor.
        Spacer(
        modifier = Modifier
            .size(COMMON_LINE_STROKE_WIDTH, AXIS_MARKER_LENGTH)
            .drawWithContent {
                drawCappedLine(
                    theme.axisDarkColor,
                    Offset(0F, 0F),
                    Offset(0F, AXIS_MARKER_LENGTH.toPx()),
                    COMMON_LINE_STROKE_WIDTH,
                    true
                )
            }
    )
    // Semantics are cleared, so the label is not exposed to accessibility services.
    Text(
        modifier = Modifier.wrapContentSize()
            .setTagAndId("id_trendgraph_lbl_timeline_now")
            .clearAndSetSemantics { },
        text = nowMarkerComposeText,
        style = theme.xAxisBoldTextStyle.removeInnerPadding()
    )
    trendGraphUIState.trendGraphSettings.is24Hour
    // This must match the marker list computed in TimeLine's measure block, since each marker adds
    // exactly two children.
    val timeLineMarkers = trendGraphUIState.getScrollingTimeLineMarkers(
        trendGraphUIState.trendGraphSettings.timelineMarkerStep.toLong()
    )
    // The same rule as in TimeLine: overrides count only when the override list is non-empty and
    // scrolling is off.
    val isTimeMarkerOverrideEnabled = trendGraphUIState.trendGraphSettings.timelineMarkerOverrides.isEmpty() == false &&
            trendGraphUIState.trendGraphSettings.scrollingEnabled == false
    timeLineMarkers.forEach { scrollingTimeLineMarker ->
        Spacer(
            modifier = Modifier
                .size(COMMON_LINE_STROKE_WIDTH, AXIS_MARKER_LENGTH)
                .drawWithContent {
                    drawCappedLine(
                        theme.axisColor,
                        Offset(0F, 0F),
                        Offset(0F, AXIS_MARKER_LENGTH.toPx()),
                        COMMON_LINE_STROKE_WIDTH,
                        true
                    )
                }
        )
        // Override text is used only when overrides are enabled and this marker's override is
        // non-empty; otherwise the handler formats the marker date.
        val resultantString = if (isTimeMarkerOverrideEnabled == true &&
            scrollingTimeLineMarker.markerTextOverride.isNotEmpty()) {
            scrollingTimeLineMarker.markerTextOverride
        } else {
            trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText(
                scrollingTimeLineMarker.markerDate, trendGraphUIState)
        };
        // The tag is always built from the handler's formatted text, even when an override string
        // is the one displayed.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .setTagAndId("id_trendgraph_lbl_timeline_${
                    trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText(
                        scrollingTimeLineMarker.markerDate, trendGraphUIState)}"
                )
                .clearAndSetSemantics { },
            style = theme.axisNormalTextStyle.removeInnerPadding(),
            text = resultantString
        )
    }
    // Start Hidden Box for the Graph inner padding for clipping
    Box(
        modifier = Modifier
            .width(GRAPH_LEFT_PADDING + 3.dp)
            .fillMaxHeight()
            .background(
                if (trendGraphUIState.isAtCurrentTime())
                    Color.Transparent else
                    androidx.compose.ui.graphics.Color.White
            )
            .zIndex(1f)
    )
    // End Hidden Box for the Y-Axis Width
    Box(
        modifier = Modifier
            .width(Y_AXIS_WIDTH)
            .fillMaxHeight()
            .background(
                if (trendGraphUIState.isAtCurrentTime())
                    Color.Transparent else
                    androidx.compose.ui.graphics.Color.White
            )
            .zIndex(1f)
    )
}
