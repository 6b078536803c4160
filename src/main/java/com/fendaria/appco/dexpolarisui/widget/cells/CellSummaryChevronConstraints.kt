/*
 * Constraint block invoked with a ConstrainScope for the content next to a chevron: it links the
 * content's end, top and bottom, then sets its visibility.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

// Places the content before the chevron, centered vertically in the parent, and shows it.
@MarkerAnnotation
class CellSummaryChevronConstraints(
    private val chevron: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The 8 dp margin leaves a gap between the content's end and the chevron's start.
            end.linkTo(chevron.start, 8.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Unlike the trailing-icon block, this one also assigns visibility.
            visibility = Visibility.Visible
        }
    }
}
