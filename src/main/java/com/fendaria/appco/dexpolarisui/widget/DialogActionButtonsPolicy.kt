/*
 * Measure policy for dialog action buttons: it measures the children, picks a row height or a
 * stacked height, and hands placement to DialogActionButtonsPlacement.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

import app.ui.MarkerAnnotation

// Lays the buttons out in one row, or stacks them when their total width exceeds the available width.
@MarkerAnnotation
private object DialogActionButtonsPolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Zeroing the minimums lets each button keep its natural size instead of being stretched
        // to the parent's minimum.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        // With maxWidth 300, widths 120 and 150 fit, so the height is the first button's. With
        // widths 200 and 150 the buttons overflow, and their heights are summed. There must be at
        // least one child, because first() throws on an empty list.
        val height = if (placeables.sumOf { it.width } <= constraints.maxWidth) {
            placeables.first().height
        } else {
            placeables.sumOf { it.height }
        }
        val stacking = height > placeables.first().height

        return layout(constraints.maxWidth, height, placementBlock = DialogActionButtonsPlacement(
            stacking, placeables, constraints
        ))
    }

}
