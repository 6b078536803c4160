package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

/**
 * Sets the constraints to place and size the drag widget, using the drag offset as its height
 */
@MarkerAnnotation
internal class DraggableOffsetConstraint(
    private val density: Density,
    private val anchoredDraggableState: AnchoredDraggableState<DraggableStates>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            // The drag offset is in pixels and Dimension.value takes dp, so it is converted with
            // the current density. The widget's height follows the drag.
            height = Dimension.value(with(density) { anchoredDraggableState.offset.toDp() })
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
