/*
 * Measures each child with the parent's maximum bounds but no minimum, then reports a size equal
 * to the parent's maximum width and height. Placement is handed to `ResistorSectionsLayout`, which
 * stacks the children vertically.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.MarkerAnnotation

@MarkerAnnotation
object ResistorSectionsMeasure : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping the minimums lets each child take its natural size instead of being stretched
        // to the parent's minimum.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { measurable ->
            measurable.measure(childConstraints)
        }

        // The layout always claims the full maximum size. This assumes bounded constraints, since
        // an unbounded `maxHeight` is not a valid layout size.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = ResistorSectionsLayout(placeables)
        )
    }
}
