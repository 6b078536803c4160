package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Links end to [chevron].start with a margin of 8.dp, top and bottom
 * to parent, and hides the component.
 */
private class ChevronConstraint(
    private val chevron: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The links stay set while the component is Gone, so it still has a defined place if its
     * visibility changes.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The 8.dp margin keeps a gap from the chevron's start edge.
        end.linkTo(chevron.start, margin = 8.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        visibility = Visibility.Gone
    }
}
