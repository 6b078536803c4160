/*
 * Draws the focused event capsules over the capsule swimlane for the grid line selected while
 * scrubbing. After the lane's content is drawn, the selected grid's circle and square event groups
 * decide what appears. A lone circle group shows its root capsule event, and a lone square group
 * shows its first square event. When both are present, the two capsules are drawn side by side,
 * each pushed half the capsule overlap away from the line. The three cases are mutually exclusive,
 * and a grid with neither group draws nothing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CAPSULE_OVERLAP_NORMAL
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT

/**
 * The draw logic for the [Capsule Swimlane][CapsuleSwimlane]
 */
@MarkerAnnotation
class CapsuleSwimlaneDrawLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val showCapsule: Boolean,
    private val eventIconMap: Map<Int, Painter?>,
    private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // The overlap is fixed to the normal size here, whatever the graph duration.
        val capsuleOverlap = CAPSULE_OVERLAP_NORMAL
        // Holds the icon of whichever capsule is about to be drawn in the mixed case; an event
        // whose icon id is missing from the map gets a null painter.
        var eventIcon: Painter?
        val yPosition = with(scope) { (EVENT_LANE_CAPSULE_HEIGHT / 2).toPx() }

        // Draw the capsules only when there is a grid line selected
        if (trendGraphUIState.showScrubbingBubble() && showCapsule) {
            trendGraphUIState.selectedGridLine?.let { grid ->
                if (grid.eventsGroup.circleGroup.isNotEmpty() && grid.eventsGroup.squareGroup.isEmpty()) {
                    drawEventCapsule(
                        scope = scope,
                        event = grid.eventsGroup.rootCapsuleEvent,
                        painter = eventIconMap[grid.eventsGroup.rootCapsuleEvent.style.icon],
                        xPosition = grid.offset.x,
                        yPosition = yPosition,
                        textMeasure = textMeasure,
                        isFocused = true,
                        trendGraphUIState = trendGraphUIState)
                }
                if (grid.eventsGroup.circleGroup.isEmpty() && grid.eventsGroup.squareGroup.isNotEmpty()) {
                    drawEventCapsule(
                        scope = scope,
                        event = grid.eventsGroup.squareGroup.first(),
                        painter = eventIconMap[grid.eventsGroup.squareGroup.first().style.icon],
                        xPosition = grid.offset.x,
                        yPosition = yPosition,
                        textMeasure = textMeasure,
                        isFocused = true,
                        trendGraphUIState = trendGraphUIState)
                }
                if (grid.eventsGroup.circleGroup.isNotEmpty() && grid.eventsGroup.squareGroup.isNotEmpty()) {
                    eventIcon = eventIconMap[grid.eventsGroup.rootCapsuleEvent.style.icon]
                    // The root capsule is shifted left by half the overlap: with an overlap of
                    // 16px and grid x 200 it is centred at 192, and the square capsule drawn next
                    // at 208. Drawing the root capsule first means the square capsule is painted
                    // over it where the two meet.
                    drawEventCapsule(
                        scope = scope,
                        event = grid.eventsGroup.rootCapsuleEvent,
                        painter = eventIcon,
                        xPosition = (grid.offset.x - with(scope) { capsuleOverlap.toPx() } / 2),
                        yPosition = yPosition,
                        textMeasure = textMeasure,
                        isFocused = true,
                        trendGraphUIState = trendGraphUIState)
                    eventIcon = eventIconMap[grid.eventsGroup.squareGroup.first().style.icon]
                    drawEventCapsule(
                        scope = scope,
                        event = grid.eventsGroup.squareGroup.first(),
                        painter = eventIcon,
                        xPosition = (grid.offset.x + with(scope) { capsuleOverlap.toPx() } / 2),
                        yPosition = yPosition,
                        textMeasure = textMeasure,
                        isFocused = true,
                        trendGraphUIState = trendGraphUIState)
                }
            }
        }
    }
}
