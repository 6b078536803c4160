/*
 * Draws the capsule for the selected grid line on top of the event lane's existing content, but
 * only while the scrubbing bubble is shown and capsules are enabled. The selected grid's event
 * groups decide what is drawn: a circle group alone draws its root capsule event, and a square
 * group alone draws that group's first event. When both groups are present, the two capsules are
 * drawn side by side around the grid line's x offset. Icons are looked up in eventIconMap by each
 * event's style icon key. Every capsule is passed to drawEventCapsule with the same vertical
 * centre of half the lane capsule height.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CAPSULE_OVERLAP_NORMAL
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT

import app.ui.MarkerAnnotation

/**
 * Capsule Lane Drawer
 *
 * Draw Capsule on the event lane display the selected grid values.
 */
@MarkerAnnotation
internal class CapsuleSwimlaneDrawer(
    private val state: TrendGraphUIState,
    private val showCapsule: Boolean,
    private val eventIconMap: Map<Int, Painter>,
    private val textMeasure: TextMeasurer
) :
    (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        with(contentDrawScope) {
            val leaderLineLen = EVENT_LANE_CAPSULE_HEIGHT / 2
            // Half the capsule height, converted with this scope's density, is the capsule's
            // vertical centre measured down from the top of the lane, where capsules sit.
            val yCenter = leaderLineLen.toPx()
            // Calling this before any capsule drawing keeps the capsule above the lane's own
            // content; leaving it out would drop that content from the lane.
            drawContent() // draw the underlying content first.
            when {
                // When either condition is false, or when selectedGridLine is null, only the
                // underlying content is drawn.
                state.showScrubbingBubble() && showCapsule -> {
                    state.selectedGridLine?.let { selectedGrid ->
                        val circleGroup = selectedGrid.eventsGroup.circleGroup
                        val squareGroup = selectedGrid.eventsGroup.squareGroup
                        // The horizontal anchor in pixels is the selected grid line's x position,
                        // around which the capsules are centred or split.
                        val xOffset: Float = selectedGrid.offset.x
                        // A grid whose circle and square groups are both empty matches no branch
                        // and draws no capsule.
                        when {
                            // only show circle group
                            circleGroup.isNotEmpty() && squareGroup.isEmpty() ->
                                drawEventCapsule(
                                    selectedGrid.eventsGroup.rootCapsuleEvent,
                                    eventIconMap[selectedGrid.eventsGroup.rootCapsuleEvent.style.icon],
                                    xOffset,
                                    yCenter,
                                    textMeasure,
                                    true,
                                    state
                                )

                            // only show square group
                            circleGroup.isEmpty() && squareGroup.isNotEmpty() ->
                                drawEventCapsule(
                                    squareGroup.first(),
                                    eventIconMap[squareGroup.first().style.icon],
                                    xOffset,
                                    yCenter,
                                    textMeasure,
                                    true,
                                    state
                                )

                            // show both
                            circleGroup.isNotEmpty() && squareGroup.isNotEmpty() -> {
                                // drawing circle group to the left of the center line and square group to the right
                                // The center line is the selected grid line offset X
                                val xOffsetOverlap = CAPSULE_OVERLAP_NORMAL.toPx() / 2
                                // The root capsule is shifted left by half the normal overlap
                                // width. For example, with the grid line at x = 100 px and an
                                // overlap of 20 px, the circle capsule is drawn at x = 90 px and
                                // the square capsule at 110 px.
                                drawEventCapsule(
                                    selectedGrid.eventsGroup.rootCapsuleEvent,
                                    eventIconMap[selectedGrid.eventsGroup.rootCapsuleEvent.style.icon],
                                    xOffset - xOffsetOverlap,
                                    yCenter,
                                    textMeasure,
                                    true,
                                    state
                                )
                                // Only the first square event is drawn; any further square events
                                // in the group get no capsule of their own here.
                                drawEventCapsule(
                                    squareGroup.first(),
                                    eventIconMap[squareGroup.first().style.icon],
                                    xOffset + xOffsetOverlap,
                                    yCenter,
                                    textMeasure,
                                    true,
                                    state
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
