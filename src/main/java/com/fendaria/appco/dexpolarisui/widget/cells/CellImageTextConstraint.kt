/*
 * Places the text along the parent's top edge, between the leading icon and the middle icon,
 * beginning 8dp after the leading icon's end.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageTextConstraint(
    val leadingIcon: ConstrainedLayoutReference,
    val middleIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(leadingIcon.end, 8.dp)
        scope.end.linkTo(middleIcon.start)
        scope.top.linkTo(scope.parent.top)
        // Fills the space between the two anchors, which is the gap from the leading icon's end to
        // the middle icon's start minus the 8dp margin.
        scope.width = Dimension.fillToConstraints
    }
}
