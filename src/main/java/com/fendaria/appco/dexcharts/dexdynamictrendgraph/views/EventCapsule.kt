
/*
 * Draws one user event as a two-layer marker: an outer circle or rounded square, a smaller inner
 * shape of the other color, and then either the event count or a tinted icon at the centre.
 * EventCapsule sets aside a fixed-size box and hands its centre to drawEventCapsule, which other
 * draw code can also call directly with its own coordinates. drawEventCapsule reads the graph
 * settings and the selected event from the UI state to choose the radius, the color order and
 * whether any content is drawn. On graph durations longer than seven hours, non-interactive
 * auto-sizing capsules shrink and hide their content, unless a setting keeps them.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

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
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_CAPSULE_MINI_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_12HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_24HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_LANE_ICON_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.INTERACTIVE_EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getMeasuredText
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Size preset built from the interactive-lane constants; its border is the common line stroke plus
 * half a dp, so its ring is slightly thicker than the graph lines.
 */
val interactiveEventSizeValues = EventSizeValues(
    width = INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT,
    height = INTERACTIVE_EVENT_LANE_CAPSULE_HEIGHT,
    diameter = INTERACTIVE_EVENT_CAPSULE_DIAMETER,
    INTERACTIVE_EVENT_CAPSULE_DIAMETER,
    diameter12 = INTERACTIVE_EVENT_12HOUR_CAPSULE_DIAMETER,
    diameter24 = INTERACTIVE_EVENT_24HOUR_CAPSULE_DIAMETER,
    laneIconHeight = INTERACTIVE_EVENT_LANE_ICON_HEIGHT,
    eventLaneCornerRadius = INTERACTIVE_EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS,
    borderWidth = COMMON_LINE_STROKE_WIDTH + 0.5.dp
)

/**
 * Sizes a Spacer from the size values and draws the capsule centred in it, with isInteractive
 * false so it may shrink on long durations; the test tag comes from the event and the UI state.
 */
@MarkerAnnotation
@Composable
fun EventCapsule(
    event: UserEvent,
    iconPainter: Painter?,
    textMeasure: TextMeasurer,
    trendGraphUIState: TrendGraphUIState,
    eventSizeValue: EventSizeValues = EventSizeValues(),
) {
    Spacer(
        modifier = Modifier
            .size(
                width = eventSizeValue.width,
                height = eventSizeValue.height
            )
            .setTagAndId(
                event.testIdEvent(trendGraphUIState)
            )
            .drawWithContent {
                // Half the Spacer's size gives its centre, so the capsule stays centred whatever
                // width and height the size values give.
                drawEventCapsule(
                    eventSizeValue = eventSizeValue,
                    event = event,
                    painter = iconPainter,
                    centerX = size.width / 2,
                    centerY = size.height / 2,
                    textMeasure = textMeasure,
                    trendGraphUIState = trendGraphUIState,
                    isInteractive = false,
                )
            }

    )
}

/**
 * Draws an event capsule
 *
 * @param event The event to draw
 * @param painter The painter to draw the event icon
 * @param centerX The center x coordinate of the event
 * @param centerY The center y coordinate of the event
 * @param textMeasure The text measurer used to draw the event count
 * @param isInteractive Whether the capsule keeps its full size and always shows its content
 * @param trendGraphUIState The state of the graph
 * @param eventSizeValue The size values for the event capsule
 */
fun DrawScope.drawEventCapsule(
    event: UserEvent,
    painter: Painter?,
    centerX: Float,
    centerY: Float,
    textMeasure: TextMeasurer,
    isInteractive: Boolean,
    trendGraphUIState: TrendGraphUIState,
    eventSizeValue: EventSizeValues = EventSizeValues(),
) {
    val theme = trendGraphUIState.trendGraphSettings.theme
    val duration = trendGraphUIState.trendGraphSettings.getGraphDuration()
    // Compares durations by their time values; setting alwaysShowEventIcons turns off all
    // shrinking and content hiding below.
    val isLongDuration = duration.time > GraphDuration.SEVEN_HOURS.time
            && !trendGraphUIState.trendGraphSettings.alwaysShowEventIcons
    val is12hours = duration == GraphDuration.TWELVE_HOURS
    // MiniCircle always uses the fixed mini diameter and ignores the size values. Other styles
    // shrink only when the duration is long, the call is not interactive and the event allows
    // auto-sizing. Then exactly TWELVE_HOURS uses diameter12 and any other long duration uses
    // diameter24. Example: a 24dp diameter at density 2 gives 48px, so the radius is 24px.
    val radius =
        when (event.style.capsuleStyle) {
            CapsuleStyle.MiniCircle -> EVENT_CAPSULE_MINI_DIAMETER.toPx() / 2
            else ->
                if (isLongDuration && !isInteractive && event.style.autoAdjustSize)
                    (if (is12hours) eventSizeValue.diameter12 else eventSizeValue.diameter24).toPx() / 2
                else eventSizeValue.diameter.toPx() / 2
        }
    // The inner shape is drawn over the outer one, so the visible border is borderWidth thick on
    // every side.
    val innerRadius = radius - eventSizeValue.borderWidth.toPx()

    val iconSize = eventSizeValue.laneIconHeight.toPx()
    val cornerRadius = CornerRadius(
        eventSizeValue.eventLaneCornerRadius.toPx(),
        eventSizeValue.eventLaneCornerRadius.toPx()
    )
    // When this event is selected the outer ring takes the fill color and the centre takes the
    // theme background; otherwise they swap. The same color also tints the icon, so the icon
    // always contrasts with the centre.
    val color = if (trendGraphUIState.selectedEvent == event) event.style.fillColor else theme.backgroundColor
    val backgroundColor = if (trendGraphUIState.selectedEvent == event) theme.backgroundColor else event.style.fillColor
    // Only these styles draw a shape; any other capsuleStyle skips the shapes, but its count or
    // icon below is still drawn.
    when (event.style.capsuleStyle) {
        CapsuleStyle.Circle, CapsuleStyle.MiniCircle -> {
            drawCircle(
                color = color,
                radius = radius,
                center = Offset(centerX, centerY)
            )

            drawCircle(
                color = backgroundColor,
                radius = innerRadius,
                center = Offset(centerX, centerY)
            )
        }

        // For squares the radius is half the side length, and both layers share one corner radius.
        CapsuleStyle.Square -> {
            drawRoundRect(
                color = color,
                topLeft = Offset(centerX - radius, centerY - radius),
                size = Size(width = radius * 2, height = radius * 2),
                cornerRadius = cornerRadius
            )

            drawRoundRect(
                color = backgroundColor,
                topLeft = Offset(centerX - innerRadius, centerY - innerRadius),
                size = Size(width = innerRadius * 2, height = innerRadius * 2),
                cornerRadius = cornerRadius
            )
        }
    }
    // This is the reverse of the shrink condition for the radius, so content is hidden exactly
    // when the capsule has shrunk. Setting interactiveEventIcons shows content even on a shrunk
    // capsule.
    if (!isLongDuration || !event.style.autoAdjustSize || isInteractive || trendGraphUIState.trendGraphSettings.interactiveEventIcons) {
        // Counts above 1 show the number. A count of 1 or less shows the icon, and nothing at all
        // when painter is null.
        if (event.count > 1) {
            val text = event.count.toString()
            val textLayoutResult = getMeasuredText(text, theme.eventIconTextStyle, textMeasure)
            // Text size is in whole pixels, so its halves use integer division; for example a
            // 15px-wide text shifts left by 7px before it is drawn.
            drawText(
                textLayoutResult = textLayoutResult,
                topLeft = Offset(
                    centerX - textLayoutResult.size.width / 2,
                    centerY - textLayoutResult.size.height / 2
                ),
            )
        } else painter?.let { painter ->
            translate(left = centerX - iconSize / 2, top = centerY - iconSize / 2) {
                // Inside the translate the origin is the icon's top-left, so drawing an iconSize
                // square puts it centred on the capsule.
                with(painter) {
                    draw(
                        size = Size(iconSize, iconSize),
                        colorFilter = ColorFilter.tint(color),
                        alpha = 1f
                    )
                }
            }
        }
    }

}
