package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import app.ui.MarkerAnnotation

/**
 * Constraints that place the item between the leading icon and the detail, with the width set to FillToConstraints.
 */
@MarkerAnnotation
class FillWidthConstraints(
    private val leadingIcon: ConstrainedLayoutReference,
    private val detail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(pickerCell : ConstrainScope) = with(pickerCell) {
        // start and end edges are constrained to the icon and the detail, the top and bottom edges are constrained to the parent,
        // so the item fills the width between the icon and the detail.
        start.linkTo(leadingIcon.end, 8.dp)
        end.linkTo(detail.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // fillToConstraints sizes the item to the gap between the icon end plus 8dp and the detail
        // start, so long content stays bounded instead of running under the detail.
        width = Dimension.fillToConstraints
    }
}
