package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Links start to [leadingIcon].end with margin 8.dp, end to [barrier],
 * top to parent, and bottom to [summary].top; the width fills the constraints.
 */
private class SummaryConstraint(
    private val leadingIcon: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val summary: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking to both top and bottom centres the component between the parent top and summary top.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(leadingIcon.end, margin = 8.dp)
        end.linkTo(barrier)
        top.linkTo(parent.top)
        bottom.linkTo(summary.top)
        // The width spans the space from the start link to the barrier. For example, with
        // leadingIcon ending at 40dp and the barrier at 300dp, the width is 300 - 48 = 252dp.
        width = Dimension.fillToConstraints
    }
}
