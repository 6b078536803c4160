/*
 * Lays out the title between a vertical barrier and the chevron's start, with a 12 dp gap on each
 * side. Vertically it runs from the parent's top to the summary's top. Because the summary links
 * back to the title's bottom, the two form a vertical chain.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioTitleConstraints(
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val chevron: ConstrainedLayoutReference,
    private val summary: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(barrier, margin = 12.dp)
            end.linkTo(chevron.start, margin = 12.dp)
            top.linkTo(parent.top)
            bottom.linkTo(summary.top)
            // fillToConstraints makes the width exactly the span between the barrier and the
            // chevron, minus both margins, so a long title wraps within it.
            width = Dimension.fillToConstraints
        }
    }
}
