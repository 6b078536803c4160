package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

/**
 * Links end to parent, top to parent, bottom to parent, and makes the
 * component visible.
 */
private class EndAlignedConstraint : (ConstrainScope) -> Unit {
    /**
     * There is no start link, so the component keeps its own width and sits against the parent
     * end.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Visibility is set explicitly here, the opposite of the other end-linked constraints.
        visibility = Visibility.Visible
    }
}
