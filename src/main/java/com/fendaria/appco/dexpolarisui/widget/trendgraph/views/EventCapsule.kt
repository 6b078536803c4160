/*
 * Draws one user event marker for the trend graph. The composable reserves a square cell of the
 * event lane height, tags it for tests, and draws the marker centred in it. The DrawScope
 * extension does the drawing, so it can also run directly on a larger canvas. It picks a diameter
 * from the graph duration and draws an outer shape in the background colour with a smaller filled
 * shape on top. For 3- or 6-hour graphs, or when forced, it then overlays either the event count
 * or the tinted icon.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.CapsuleStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_12HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_24HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_ICON_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getMeasuredText
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Draw user event capsule
 */
@Composable
fun EventCapsule(event: UserEvent, painter: Painter?, textMeasure: TextMeasurer, trendGraphUIState: TrendGraphUIState) {
    // The cell is centred on its own midpoint, and forceLabel is false here, so a count or icon
    // appears only for the 3- and 6-hour durations.
    Spacer(
        modifier = Modifier.size(EVENT_LANE_CAPSULE_HEIGHT, EVENT_LANE_CAPSULE_HEIGHT)
            .setTagAndId(event.testIdEvent(trendGraphUIState))
            .drawWithContent {
                drawEventCapsule(
                    event = event,
                    painter = painter,
                    centerX = size.width / 2,
                    centerY = size.height / 2,
                    textMeasure = textMeasure,
                    forceLabel = false,
                    trendGraphUIState
                )
            }
    )
}

/**
 * Draw user event capsule on a canvas
 */
fun DrawScope.drawEventCapsule(event: UserEvent, painter: Painter?, centerX: Float, centerY: Float,
                               textMeasure: TextMeasurer, forceLabel: Boolean, trendGraphUIState: TrendGraphUIState) {
    val theme = trendGraphUIState.trendGraphSettings.theme
    // This flag controls both the larger diameter and whether a label or icon is drawn at all.
    val isSixOrThreeHours = trendGraphUIState.trendGraphSettings.graphDuration == GraphDuration.SIX_HOURS
            || trendGraphUIState.trendGraphSettings.graphDuration == GraphDuration.THREE_HOURS
    val isTwelveHours = trendGraphUIState.trendGraphSettings.graphDuration == GraphDuration.TWELVE_HOURS
    // Forcing the label also forces the full diameter, so there is room for the count or icon.
    // Otherwise 12-hour and longer graphs use smaller capsules.
    val diameter =  (if (isSixOrThreeHours || forceLabel) EVENT_CAPSULE_DIAMETER
        else (if (isTwelveHours) EVENT_12HOUR_CAPSULE_DIAMETER else EVENT_24HOUR_CAPSULE_DIAMETER)).toPx()
    // Subtracting the stroke width leaves a background-coloured ring around the fill. For example,
    // a 20px diameter with a 2px stroke gives an inner radius of 8px and a 2px ring.
    val innerRadius = diameter / 2 - COMMON_LINE_STROKE_WIDTH.toPx()
    val iconSize = EVENT_LANE_ICON_HEIGHT.toPx()
    // The outer and inner rectangles share the same corner radius.
    val cornerRadius = CornerRadius(EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS.toPx(), EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS.toPx())

    // Capsule styles other than Circle and Square draw no shape, but the label or icon step below
    // still runs.
    when (event.style.capsuleStyle) {
        CapsuleStyle.Circle -> {
            // The outer shape is drawn first so the fill covers all of it except the ring.
            drawCircle(theme.backgroundColor, diameter / 2, Offset(centerX, centerY))
            drawCircle(event.style.fillColor, innerRadius, Offset(centerX, centerY))
        }
        CapsuleStyle.Square -> {
            drawRoundRect(theme.backgroundColor,
                topLeft = Offset(centerX - diameter / 2, centerY - diameter / 2),
                size = Size(diameter, diameter),
                cornerRadius = cornerRadius)
            // The inner square is centred on the same point, with sides of twice the inner radius.
            drawRoundRect(event.style.fillColor,
                topLeft = Offset(centerX - innerRadius, centerY - innerRadius),
                size = Size(innerRadius * 2, innerRadius * 2),
                cornerRadius = cornerRadius)
        }
        else -> {}
    }
    // A count above 1 is shown as text in place of the icon.
    if (isSixOrThreeHours || forceLabel) {
            if (event.count > 1) {
                // The text is centred by offsetting it by half its measured width and height.
                val measuredLabel = getMeasuredText(event.count.toString(), theme.eventIconTextStyle, textMeasure)
                drawText(measuredLabel, topLeft = Offset(centerX - measuredLabel.size.width / 2,
                    centerY - measuredLabel.size.height / 2)
                )
            } else {
                // When there is no painter, nothing is drawn over the capsule.
                painter?.run {
                    // Translating the canvas lets the painter draw at its own origin. The icon is
                    // tinted with the background colour so it stands out against the fill.
                    with(this@drawEventCapsule.drawContext.transform) {
                        translate(left = centerX - iconSize / 2, top = centerY - iconSize / 2)
                        try {
                            // The painter is the receiver inside run, so the DrawScope is named
                            // explicitly as the target to draw on.
                            this@drawEventCapsule.draw(
                                size = Size(iconSize, iconSize),
                                alpha = 1.0f,
                                colorFilter = ColorFilter.tint(theme.backgroundColor)
                            )
                        } finally {
                            // Restore the origin even if drawing the icon fails
                            translate(left = -(centerX - iconSize / 2), top = -(centerY - iconSize / 2))
                        }
                    }
                }
            }
    }
}
