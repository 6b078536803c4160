/*
 * Constraint block that pins the content's end 8 dp before a trailing icon and centers it
 * vertically between the parent's top and bottom.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.MarkerAnnotation

// Places the content before the trailing icon, centered vertically in the parent.
@MarkerAnnotation
class CellSummaryTrailingIconConstraints(
    private val trailingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Visibility is not assigned here, unlike in the chevron variant.
            end.linkTo(trailingIcon.start, 8.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
