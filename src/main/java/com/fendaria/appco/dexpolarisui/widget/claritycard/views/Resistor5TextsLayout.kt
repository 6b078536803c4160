/*
 * Places a fixed set of text and spacer children in one vertical column during a Compose placement
 * pass. The caller passes in pre-measured placeables, the index where the texts start and the
 * indices where the spacers start, plus a shared `Ref.IntRef` Y cursor. Each step places one child
 * at the cursor and then moves the cursor down, so the caller can read `currentY` afterwards to
 * learn where the column ended. `useSmallMiddleRow` picks which middle children are placed; the
 * rest stay unplaced.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref

/**
 * The texts live at `textStartIndex` to `textStartIndex + 5`. The regular spacers live at
 * `spacerStartIndex` to `spacerStartIndex + 3`, and the large spacers at `spacerLargeStartIndex`
 * and the one after it. Any index in the chosen branch that falls outside `placeables` throws when
 * the layout is invoked.
 */
@MarkerAnnotation
class Resistor5TextsLayout(
    val placeables: List<Placeable>,
    val textStartIndex: Int,
    val constraints: Constraints,
    val layoutDirection: LayoutDirection,
    val currentY: Ref.IntRef,
    val spacerStartIndex: Int,
    val currentX: Int,
    val regularSpacerHeight: Int,
    val useSmallMiddleRow: Boolean,
    val spacerLargeStartIndex: Int,
    val largeSpacerHeight: Int,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Texts take their x from `getCurrentX`, given the placeable, `constraints.maxWidth` and the
     * layout direction. Regular spacers use the fixed `currentX`. The cursor starts at whatever
     * `currentY` holds on entry, not at zero.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // Top section
        placeables[textStartIndex].place(
            x = getCurrentX(
                placeables[textStartIndex],
                constraints.maxWidth,
                layoutDirection
            ),
            y = currentY.element
        )
        // Text rows move the cursor by their measured height. For example, starting at 0 with a
        // top text 20 tall, the cursor moves to 20.
        currentY.element += placeables[textStartIndex].height

        // Spacer after top
        placeables[spacerStartIndex].place(
            x = currentX,
            y = currentY.element
        )
        // Spacers move the cursor by the `regularSpacerHeight` argument, not by the placeable's
        // own height. Continuing the example with a spacer height of 8, the cursor goes from 20 to
        // 28, and a middle text 30 tall then brings it to 58.
        currentY.element += regularSpacerHeight

        // Middle section
        placeables[textStartIndex + 1].place(
            x = getCurrentX(
                placeables[textStartIndex + 1],
                constraints.maxWidth,
                layoutDirection
            ),
            y = currentY.element
        )
        currentY.element += placeables[textStartIndex + 1].height

        // When true, text +5 sits between the two large spacers, and text +2 and spacers +1 and +2
        // are skipped. When false, the reverse holds. Either way the bottom texts follow.
        if (useSmallMiddleRow) {
            // Large spacer before small middle section
            placeables[spacerLargeStartIndex].place(
                x = getCurrentX(
                    placeables[spacerLargeStartIndex],
                    constraints.maxWidth,
                    layoutDirection
                ),
                y = currentY.element
            )
            // The step uses the fixed `largeSpacerHeight`. With a value of 16 after the cursor
            // reached 58, the small middle text starts at 74.
            currentY.element += largeSpacerHeight

            // Small middle section
            placeables[textStartIndex + 5].place(
                x = getCurrentX(
                    placeables[textStartIndex + 5],
                    constraints.maxWidth,
                    layoutDirection
                ),
                y = currentY.element
            )
            currentY.element += placeables[textStartIndex + 5].height

            // Large spacer after small middle section
            placeables[spacerLargeStartIndex + 1].place(
                x = currentX,
                y = currentY.element
            )
            currentY.element += largeSpacerHeight
        } else {
            // Spacer before bottom of middle section
            placeables[spacerStartIndex + 1].place(
                x = currentX,
                y = currentY.element
            )
            currentY.element += regularSpacerHeight

            // Bottom of middle section
            placeables[textStartIndex + 2].place(
                x = getCurrentX(
                    placeables[textStartIndex + 2],
                    constraints.maxWidth,
                    layoutDirection
                ),
                y = currentY.element
            )
            // Text +2 only appears in this branch, so its height is counted only when
            // `useSmallMiddleRow` is false.
            currentY.element += placeables[textStartIndex + 2].height

            // Spacer after middle bottom section
            placeables[spacerStartIndex + 2].place(
                x = currentX,
                y = currentY.element
            )
            currentY.element += regularSpacerHeight
        }

        // Bottom section
        placeables[textStartIndex + 3].place(
            x = getCurrentX(
                placeables[textStartIndex + 3],
                constraints.maxWidth,
                layoutDirection
            ),
            y = currentY.element
        )
        currentY.element += placeables[textStartIndex + 3].height

        // Spacer after bottom
        placeables[spacerStartIndex + 3].place(
            x = currentX,
            y = currentY.element
        )
        // The same regular spacer height is used here whichever middle branch was taken.
        currentY.element += regularSpacerHeight

        // Bottom Other section
        placeables[textStartIndex + 4].place(
            x = getCurrentX(
                placeables[textStartIndex + 4],
                constraints.maxWidth,
                layoutDirection
            ),
            y = currentY.element
        )
        // The final value left in `currentY` is the bottom edge of the last text, which is the
        // column's full extent from the starting Y.
        currentY.element += placeables[textStartIndex + 4].height
    }
}
