/*
 * Draws a floating, animated stack of the selected user events above the trend graph. The stack is
 * placed horizontally at the first selected event's time. EventStack builds axis bounds from the
 * given width and the dot radii, then converts a remembered timestamp to an x offset through
 * AxisConverter. Its size animates between zero height and one row per event plus one and a half
 * extra rows, which hold the chevron. Remembered state keeps the last timestamp and the last
 * non-empty selection, so the content stays in place while the stack collapses. Tapping a row
 * reports that event and selects it, and the chevron clears the interactive selection.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.animation.core.animateSizeAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.zIndex

import com.fendaria.appco.dexcharts.R
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.AxisBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getDotRadius
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexIconButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
internal fun EventStack(
    eventSizeValues: EventSizeValues,
    width: Dp,
    height: Dp,
    trendGraphUIState: TrendGraphUIState,
) {
    // The x range spans the full width in dp units, and the y range lies between the two values
    // returned by getDotRadius; the converter below maps the time source bounds onto these bounds.
    val currentAxisBounds =
        AxisBounds(
            xStart = 0.0,
            xEnd = width.value.toDouble(),
            yStart = trendGraphUIState.getDotRadius().toDouble(),
            yEnd = trendGraphUIState.getDotRadius(true).toDouble(),
        )
    // This is remembered so that when the selection becomes empty, the stack keeps its last
    // horizontal position during the collapse animation instead of jumping to time zero.
    var currentTimeMillis by remember { mutableDoubleStateOf(0.0) }
    var selectedEvents by remember { mutableStateOf(emptyList<UserEvent>()) }

    val firstSelectionEvent = trendGraphUIState.selectedEvents.firstOrNull()

    // The first selected event's timestamp in milliseconds wins; with no selection, the previous
    // value is written back unchanged.
    currentTimeMillis = if (firstSelectionEvent?.timeStamp?.time?.toDouble() != null) {
        firstSelectionEvent.timeStamp.time.toDouble()
    } else {
        currentTimeMillis
    }

    // Keep the last non-empty selection while the stack collapses
    selectedEvents = if (trendGraphUIState.selectedEvents.isNotEmpty()) trendGraphUIState.selectedEvents else selectedEvents
    // For example, 3 selected events with a row height of 40 give a target height of (3 + 1.5) *
    // 40 = 180, while an empty selection targets 0. The width never changes.
    val stackHeight =
        if (trendGraphUIState.selectedEvents.isEmpty()) {
            Size(
                width = eventSizeValues.width.value,
                height = 0F,
            )
        } else {
            Size(
                width = eventSizeValues.width.value,
                height = (trendGraphUIState.selectedEvents.size + 1.5F) * eventSizeValues.height.value,
            )
        }
    // The modifier below reads this animated size, so the position and height follow the animation
    // frame by frame.
    val eventStackHeightAsState = animateSizeAsState(targetValue = stackHeight, label = "eventStackHeightAsState")

    val converter = AxisConverter(currentAxisBounds, trendGraphUIState.getTimeSourceBounds())
    // Half the row height is subtracted from the converted position: a converted value of 100 dp
    // with 40 dp rows gives 80 dp.
    val transformedEventXAsDp =
        converter.convert(currentTimeMillis, true).toFloat().dp - (eventSizeValues.height / 2)
    // The bottom edge sits a 2.5th of a row below the graph height, and the stack grows upward as
    // its animated height rises. For example, height 200, row 40 and animated height 180 give 200
    // + 16 - 180 = 36. An animated height of 300 would give -84, which max clamps to -64 (1.6
    // rows).
    val transformedEventYAsDp =
        max(
            a = -(eventSizeValues.height * 1.6f),
            b = height + (eventSizeValues.height.value / 2.5).dp - eventStackHeightAsState.value.height.dp,
        )

    // requiredHeight ignores the parent's constraints so the animated height can exceed the graph
    // area, and zIndex 99 draws the stack above its siblings.
    val eventStackModifier =
        Modifier
            .width(eventStackHeightAsState.value.width.dp)
            .requiredHeight(eventStackHeightAsState.value.height.dp)
            .offset(
                x = transformedEventXAsDp,
                y = transformedEventYAsDp,
            ).zIndex(99f)

    val eventStackBackgroundColor = trendGraphUIState.trendGraphSettings.theme.eventStackBackgroundColor

    // The very large corner radius turns the surface into a pill shape at any height.
    Surface(
        eventStackModifier,
        RoundedCornerShape(820.dp),
        eventStackBackgroundColor,
        shadowElevation = DexPolarisUITheme.elevations.elevation4,
    ) {
        Column(
            modifier =
                Modifier
                    .background(
                        trendGraphUIState.trendGraphSettings.theme.eventStackBackgroundColor,
                        RoundedCornerShape(15.dp),
                    )
                    .padding(top = 5.dp)
                    .setTagAndId("id_trendgraph_event_stack"),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val textMeasurer = rememberTextMeasurer()

            // This iterates the retained list, not the live selection, so the rows remain visible
            // while the height animates to zero.
            selectedEvents.forEach { event ->
                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = 5.dp, vertical = 2.dp)
                            .clickable {
                                // The click handler is optional; the event becomes selected
                                // whether or not a handler is set, after the handler runs.
                                trendGraphUIState.trendGraphSettings.handlers.onEventClickEvent
                                    ?.invoke(listOf(event))
                                trendGraphUIState.selectedEvent = event
                            }
                            .setTagAndId(testIdEvent(event, trendGraphUIState)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    EventCapsule(
                        userEvent = event,
                        eventIcon = event.style.icon.getEventIconPainter(),
                        textMeasurer = textMeasurer,
                        trendGraphUIState = trendGraphUIState,
                        eventSizes = eventSizeValues,
                    )
                }
            }
            // The collapse to zero height follows once trendGraphUIState.selectedEvents is empty.
            DexIconButton(
                icon = R.drawable.ico_chevron_uw,
                modifier = Modifier.height(eventSizeValues.height).setTagAndId("id_trendgraph_event_stack_chevron"),
                type = DexButtonType.Tertiary,
                size = DexIconButtonSize.Large,
                onClick = { trendGraphUIState.clearSelectedInteractiveEvents() },
            )
        }
    }
}

@MarkerAnnotation
@Preview(showBackground = true, heightDp = 180, widthDp = 70)
@Composable
fun PreviewEventStack() {
    // The theme wrapper lets theme values such as the elevation used by the surface resolve in the
    // preview.
    DexPolarisUITheme {
        EventStackPreview()
    }
}
