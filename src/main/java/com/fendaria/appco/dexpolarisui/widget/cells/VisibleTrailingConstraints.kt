package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

import app.ui.MarkerAnnotation

/**
 * Constraints for the visible item before the trailing icon. Constrains the end edge of the item to the start of the trailing icon.
 */
@MarkerAnnotation
class VisibleTrailingConstraints(
    private val trailingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Only the end and vertical edges are constrained, so the start is left free and the item
     * keeps its own width.
     */
    override fun invoke(chevron : ConstrainScope) = with(chevron) {
        // end edge is constrained to the start of the trailing icon with padding, top and bottom to the parent
        end.linkTo(trailingIcon.start, 8.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Visibility is set explicitly instead of left at its default, so applying these
        // constraints always shows the item.
        visibility = Visibility.Visible
    }

}
