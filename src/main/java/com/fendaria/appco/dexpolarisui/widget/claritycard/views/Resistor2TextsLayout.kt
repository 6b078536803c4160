/*
 * Stacks three placeables from top to bottom: a text, a large spacer, then a second text.
 * useSmallMiddleRow chooses whether both texts come from smallTextStartIndex or from
 * textStartIndex. Each placement reads the shared currentY and then advances it, so the caller's
 * counter ends up below the last text.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref

/**
 * Written as a class so that its inputs are held as fields; currentY is an IntRef that the caller
 * shares, and invoke changes it in place.
 */
@MarkerAnnotation
internal class Resistor2TextsLayout(
    private val useSmallMiddleRow: Boolean,
    private val placeables: List<Placeable>,
    private val smallTextStartIndex: Int,
    private val constraints: Constraints,
    private val thisLayout: MeasureScope,
    private val currentY: Ref.IntRef,
    private val textStartIndex: Int,
    private val spacerLargeStartIndex: Int,
    private val currentX: Int,
    private val largeSpacerHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            if (useSmallMiddleRow) {
                // This branch reads smallTextStartIndex and smallTextStartIndex + 1, so both must
                // be valid indices into placeables.
                placeables[smallTextStartIndex].let { text ->
                    place(
                        placeable = text,
                        x = getCurrentX(text, constraints.maxWidth, thisLayout.layoutDirection),
                        y = currentY.element,
                    )
                    // Moving down by the text's measured height makes the spacer start directly
                    // below it.
                    currentY.element += text.height
                }
            } else {
                placeables[textStartIndex].let { text ->
                    place(
                        placeable = text,
                        x = getCurrentX(text, constraints.maxWidth, thisLayout.layoutDirection),
                        y = currentY.element,
                    )
                    currentY.element += text.height
                }
            }
            // The spacer's x is the given currentX rather than a getCurrentX result.
            placeables[spacerLargeStartIndex].let { spacer ->
                place(placeable = spacer, x = currentX, y = currentY.element)
                // Moves down by largeSpacerHeight, not spacer.height; for example, with currentY
                // at 0, a first text 20 high and largeSpacerHeight 16, the second text is placed
                // at y = 36.
                currentY.element += largeSpacerHeight
            }
            if (useSmallMiddleRow) {
                placeables[smallTextStartIndex + 1].let { text ->
                    place(
                        placeable = text,
                        x = getCurrentX(text, constraints.maxWidth, thisLayout.layoutDirection),
                        y = currentY.element,
                    )
                    currentY.element += text.height
                }
            } else {
                // Reads textStartIndex + 1, so placeables needs two entries from
                // textStartIndex here.
                placeables[textStartIndex + 1].let { text ->
                    // x is computed from this text
                    place(
                        placeable = text,
                        x = getCurrentX(text, constraints.maxWidth, thisLayout.layoutDirection),
                        y = currentY.element,
                    )
                    currentY.element += text.height
                }
            }
        }
    }
}
