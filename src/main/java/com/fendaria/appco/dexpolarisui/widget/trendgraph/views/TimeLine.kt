/*
 * Lays out the time axis strip of the trend graph. TimeLineElements emits the children: a "now"
 * tick and label, then one tick and one label per time marker. TimeLine's measure policy places
 * them by turning timestamps into x pixels with AxisConverter. Both functions call
 * getTimeLineMarkers with the same bounds, so marker i always pairs with children 2i+2 and 2i+3. A
 * marker label is placed only if it ends, with padding, left of the last placed label and starts
 * right of x = 0, so labels that would overlap are dropped.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.util.Range
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.AxisBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.showBorder
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AXIS_MARKER_LENGTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AXIS_MARKER_TEXT_MIN_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AXIS_PLOT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.TICK_MARK_TEXT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.TIMELINE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getDotRadius
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeLineMarkers
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun TimeLine(trendGraphUIState: TrendGraphUIState) {
    // Computed once and passed to both the content and the measure policy, so child indices and
    // marker positions come from the same range.
    val timeSourceBounds = trendGraphUIState.getTimeSourceBounds()
    val measurer = rememberTextMeasurer()
    Layout(
        content = { TimeLineElements(trendGraphUIState, timeSourceBounds) },
        modifier = Modifier.fillMaxWidth()
            .height(TIMELINE_HEIGHT)
            .showBorder(trendGraphUIState)
            .drawWithCache {
                // Content is drawn first, so the debug size text is drawn on top of the ticks and
                // labels.
                onDrawWithContent {
                    drawContent()
                    if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
                        drawText(
                            measurer,
                            "Time Line ${size.width} x ${size.height}",
                        )
                    }
                }
            }
            .setTagAndId("id_trendgraph_lbl_timeline_swimlane"),
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Zeroing the minimums lets each tick keep its fixed size and each label wrap its
                // text, instead of being stretched to the parent's minimum.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                val nodeMeasures = measurables.map { it.measure(looseConstraints) }

                // The pixel axis runs from 0 to the strip width minus Y_AXIS_WIDTH, with start and
                // end offsets from getDotRadius (the end uses getDotRadius(true)).
                val boundsPx = AxisBounds(
                    start = 0.0,
                    end = (constraints.maxWidth.toDouble() - Y_AXIS_WIDTH.toPx()),
                    startOffset = trendGraphUIState.getDotRadius().toPx().toDouble(),
                    endOffset = trendGraphUIState.getDotRadius(true).toPx().toDouble(),
                )

                val axisConverter = AxisConverter(boundsPx, timeSourceBounds)
                // The upper time bound maps to the "now" tick's x position.
                val xPos = axisConverter.convert(timeSourceBounds.upper).toFloat()

                // In portrait the ticks move down by AXIS_PLOT_PADDING; in landscape they sit at
                // the top.
                val yMarker =
                    if (trendGraphUIState.trendGraphSettings.isPortrait) AXIS_PLOT_PADDING.toPx() else 0f

                // Labels sit below the tick: with yMarker 0, label y is AXIS_MARKER_LENGTH plus
                // TICK_MARK_TEXT_PADDING in pixels.
                val yLabel = yMarker + AXIS_MARKER_LENGTH.toPx() + TICK_MARK_TEXT_PADDING.toPx()

                val timeLineMarkers = trendGraphUIState.getTimeLineMarkers(timeSourceBounds)

                return layout(
                    constraints.maxWidth,
                    constraints.maxHeight,
                ) {
                    // Holds the left limit the first marker label must stay under. It starts at
                    // the full width, so when "now" is hidden the first label only has to fit
                    // inside the strip.
                    var previousMarkerRightEdge = constraints.maxWidth.toFloat()

                    var previousMarkerPosition = 0f
                    // -1 means no marker has been placed yet, which sends the first placement
                    // through the else branch.
                    var previousNode = -1

                    // The tick's left edge is at xPos, and the label is centred on xPos.
                    if (trendGraphUIState.trendGraphSettings.showNowTimeMarker) {
                        // Render the now marker and its label
                        nodeMeasures[0].place(xPos.toInt(), yMarker.toInt())

                        // The limit becomes the now label's left edge, e.g. xPos 300 and label
                        // width 40 give 280.
                        previousMarkerRightEdge = xPos - (nodeMeasures[1].width / 2)
                        nodeMeasures[1].place(previousMarkerRightEdge.toInt(), yLabel.toInt())
                    }

                    // Children 0 and 1 are the now tick and label; each marker then has a tick and a label
                    for ((index, marker) in timeLineMarkers.withIndex()) {
                        // Example: index 1 uses child 4 for the tick and child 5 for the label.
                        val markerDrawable = index * 2 + 2
                        val markerLabel = index * 2 + 3
                        val pos = axisConverter.convert(marker.markerDate.time.toDouble()).toFloat()
                        // If there are fewer children than markers, the extra markers are skipped.
                        if (markerDrawable < nodeMeasures.size) {
                            // This is half the label width, by integer division, so the label is
                            // centred on pos.
                            val labelWidth = nodeMeasures[markerLabel].width / 2
                            val labelRightEdge = pos + labelWidth
                            val labelLeftEdge = pos - labelWidth
                            // Once a marker has been placed, each new label is checked against
                            // that label's left edge. Before that, it is checked against the
                            // starting limit.
                            if (previousNode != markerDrawable && previousNode >= 0) {
                                // Example: if the previous left edge is 200, padding is 4 and the
                                // half width is 20, pos must be below 176 and above 20.
                                if (labelLeftEdge > 0 && labelRightEdge + AXIS_MARKER_TEXT_MIN_PADDING.toPx() < previousMarkerPosition) {
                                    // Markers at or before the lower time bound are never placed,
                                    // even if they fit.
                                    if (marker.markerDate.time > timeSourceBounds.lower) {
                                        nodeMeasures[markerDrawable].place(pos.toInt(), yMarker.toInt())
                                        nodeMeasures[markerLabel].place(labelLeftEdge.toInt(), yLabel.toInt())

                                        // Skipped markers leave these values unchanged, so the
                                        // next marker is tested against the last label that was
                                        // actually placed.
                                        previousNode = markerDrawable
                                        previousMarkerPosition = labelLeftEdge
                                    }
                                }
                            } else {
                                if (labelLeftEdge > 0 && labelRightEdge + AXIS_MARKER_TEXT_MIN_PADDING.toPx() < previousMarkerRightEdge) {
                                    if (marker.markerDate.time > timeSourceBounds.lower) {
                                        nodeMeasures[markerDrawable].place(pos.toInt(), yMarker.toInt())
                                        nodeMeasures[markerLabel].place(labelLeftEdge.toInt(), yLabel.toInt())

                                        previousNode = markerDrawable
                                        previousMarkerPosition = labelLeftEdge
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
    )
}

/**
 * Emits the time line children: the now tick and label, then a tick and a label per time marker.
 */
@MarkerAnnotation
@Composable
fun TimeLineElements(trendGraphUIState: TrendGraphUIState, timeSourceBounds: Range<Double>) {
    // strings and theme are read once and shared by every child emitted below.
    val strings = trendGraphUIState.trendGraphSettings.strings
    val styles = trendGraphUIState.trendGraphSettings.theme

    // Child 0 is the now tick, drawn in axisDarkColor where marker ticks use axisColor.
    Spacer(
        modifier = Modifier.size(COMMON_LINE_STROKE_WIDTH, AXIS_MARKER_LENGTH).drawWithContent {
            drawCappedLine(
                color = styles.axisDarkColor,
                start = Offset(0f, 0f),
                end = Offset(0f, AXIS_MARKER_LENGTH.toPx()),
                width = COMMON_LINE_STROKE_WIDTH,
                vertical = true,
            )
        },
    )
    // Child 1 is the now label. clearAndSetSemantics removes it from the accessibility tree, as is
    // done for the marker labels.
    Text(
        modifier = Modifier.wrapContentSize().setTagAndId("id_trendgraph_lbl_timeline_now").clearAndSetSemantics { },
        text = strings.now,
        style = styles.xAxisBoldTextStyle.removeInnerPadding(),
    )

    // The 24-hour flag is passed to the handler that formats each marker's text.
    val is24Hour = trendGraphUIState.trendGraphSettings.is24Hour

    // This must yield the same markers in the same order as the call in TimeLine's measure policy,
    // or ticks and labels would be placed at the wrong times.
    trendGraphUIState.getTimeLineMarkers(timeSourceBounds).forEach { marker ->
        Spacer(
            modifier = Modifier.size(COMMON_LINE_STROKE_WIDTH, AXIS_MARKER_LENGTH).drawWithContent {
                drawCappedLine(
                    color = styles.axisColor,
                    start = Offset(0f, 0f),
                    end = Offset(0f, AXIS_MARKER_LENGTH.toPx()),
                    width = COMMON_LINE_STROKE_WIDTH,
                    vertical = true,
                )
            },
        )
        // The handler is called again for the test tag, so the tag embeds the same text that is
        // displayed.
        Text(
            text = trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText(
                is24Hour,
                marker.markerDate,
            ),
            modifier = Modifier
                .wrapContentSize()
                .setTagAndId(
                    "id_trendgraph_lbl_timeline_${
                        trendGraphUIState.trendGraphSettings.handlers.onGetTimeMarkerText(
                            trendGraphUIState.trendGraphSettings.is24Hour,
                            marker.markerDate,
                        )
                    }",
                )
                .clearAndSetSemantics { },
            style = styles.axisNormalTextStyle.removeInnerPadding(),
        )
    }
}
