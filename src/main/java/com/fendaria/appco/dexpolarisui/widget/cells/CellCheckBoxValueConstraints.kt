/*
 * Constraint block that places an element to the right of a vertical barrier, stretches it to the
 * parent's end, and stacks it above the summary reference.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxValueConstraints(
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val summary: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The 12dp margin leaves a gap after the barrier. With fillToConstraints, the width is
        // everything from the barrier plus 12dp to the parent's end.
        scope.start.linkTo(barrier, margin = 12.dp)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(summary.top)
        scope.width = Dimension.fillToConstraints
    }
}
