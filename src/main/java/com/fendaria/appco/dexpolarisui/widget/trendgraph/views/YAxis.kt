/*
 * Draws a vertical graph axis as a column of tick marks and value labels, placed by a custom
 * layout. YAxisElements emits a short tick line and then a label for each marker from the
 * settings' provider. YAxis measures these children and places each tick at the height that
 * AxisConverter computes from the marker value and the glucose source bounds. Both functions rely
 * on one ordering: child 2i is marker i's tick and child 2i+1 is its label.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.AxisBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.YMarker
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.showBorder
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AXIS_MARKER_LENGTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AXIS_PLOT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_BOTTOM_INNER_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DOT_PLOT_TOP_INNER_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.TICK_MARK_TEXT_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.Y_AXIS_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.drawCappedLine
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun YAxis(trendGraphUIState: TrendGraphUIState) {
    // The markers are created once per composition, and the same list drives both the emitted
    // children and their placement, so the two stay index-aligned.
    val yMarkerValues = trendGraphUIState.trendGraphSettings.yAxisMarkersProvider.createMarkers()

    val measurer = rememberTextMeasurer()
    val modifierWithDebugInfo = Modifier
        .fillMaxHeight()
        .width(Y_AXIS_WIDTH)
        .showBorder(trendGraphUIState)
        .drawWithCache {
            // The content is drawn first, so the debug text appears on top of the ticks and
            // labels.
            onDrawWithContent {
                drawContent()
                if (trendGraphUIState.trendGraphSettings.showDebugInfo) {
                    // This prints the axis's own width and height in pixels at its top-left
                    // corner.
                    drawText(
                        measurer,
                        "Yaxis ${size.width} x ${size.height}"
                    )
                }
            }
        }

    Layout(
        content = { YAxisElements(yMarkerValues, trendGraphUIState) },
        modifier = modifierWithDebugInfo,
        measurePolicy = object : MeasurePolicy {
            // Children are measured with the incoming maximums but no minimums, so each tick and
            // label keeps its natural size.
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Have the children divide the incoming space as they wish
                val placeables =
                    measurables.map { measurable ->
                        measurable.measure(
                            constraints.copy(
                                minWidth = 0,
                                minHeight = 0
                            )
                        )
                    }
                // The axis spans the full available height, with the dot-plot bottom and top inner
                // paddings as its start and end offsets and flip set.
                val axisBounds = AxisBounds(
                    start = 0.0,
                    end = constraints.maxHeight.toDouble(),
                    startOffset = DOT_PLOT_BOTTOM_INNER_PADDING.toPx().toDouble(),
                    endOffset = DOT_PLOT_TOP_INNER_PADDING.toPx().toDouble(),
                    flip = true
                )
                val glucoseSourceBounds = trendGraphUIState.getGlucoseSourceBounds()
                // The converter maps a marker value from the glucose source range onto the pixel
                // range above.
                val axisConverter = AxisConverter(axisBounds, glucoseSourceBounds)
                val xMarkerStart = AXIS_PLOT_PADDING.toPx().toInt()
                // Labels start to the right of the tick: plot padding, then tick length, then the
                // text gap.
                val xMarkerTextStart =
                    xMarkerStart + (AXIS_MARKER_LENGTH + TICK_MARK_TEXT_PADDING).toPx()
                        .toInt()
                // Decide where to place the children
                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // Every label is measured even when it is hidden, because the index arithmetic
                    // below needs two children per marker.
                    yMarkerValues.forEachIndexed { index, marker ->
                        val yValue = axisConverter.convert(marker.markerValue).toInt()
                        val markerLinePlaceable = placeables[index * 2]
                        markerLinePlaceable.place(xMarkerStart, yValue)
                        // A hidden label is never placed, so it is not drawn.
                        if (marker.isMarkerTextVisible) {
                            val markerTextPlacable = placeables[index * 2 + 1]
                            // This centres the label on the tick, 0.5dp lower. For example, with a
                            // 40px label, a density of 2 and yValue 100, the top is 100 - (20 - 1)
                            // = 81.
                            markerTextPlacable.place(
                                xMarkerTextStart,
                                yValue - (markerTextPlacable.height / 2 - with(this@measure) { 0.5f.dp.toPx() }).toInt()
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * The emission order must stay tick then label for each marker, with both always emitted.
 * Otherwise the placeables[index * 2] lookup in YAxis picks the wrong child.
 */
@MarkerAnnotation
@Composable
fun YAxisElements(yMarkers: List<YMarker>, trendGraphUIState: TrendGraphUIState) {
    val theme = trendGraphUIState.trendGraphSettings.theme
    // Each marker emits exactly two children, even when its text is not visible.
    yMarkers.forEach { marker ->
        Spacer(
            modifier = Modifier
                .size(
                    width = AXIS_MARKER_LENGTH,
                    height = COMMON_LINE_STROKE_WIDTH
                )
                .drawWithContent {
                    // The line runs along the Spacer's top edge at y = 0. A bold marker uses the
                    // darker axis colour.
                    drawCappedLine(
                        color = if (marker.isBold) theme.axisDarkColor else theme.axisColor,
                        start = Offset(0f, 0f),
                        end = Offset(AXIS_MARKER_LENGTH.toPx(), 0f),
                        width = COMMON_LINE_STROKE_WIDTH
                    )
                }
        )
        Text(
            text = marker.markerText,
            modifier = Modifier.wrapContentSize().setTagAndId("id_trendgraph_lbl_tickmark_${marker.markerText}")
                .clearAndSetSemantics { },
            style = if (marker.isBold) theme.yAxisEnabledTextStyle.removeInnerPadding() else theme.axisNormalTextStyle.removeInnerPadding()
        )
    }
}
