package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import app.ui.MarkerAnnotation

/**
 * Constraints for the detail. Places the detail between the end of the title text and the barrier.
 */
@MarkerAnnotation
class DetailTextConstraints(
    private val title: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val detailString: String) : (ConstrainScope) -> Unit {
    override fun invoke(detail : ConstrainScope) = with(detail) {
        // start edge is constrained to the title text, end edge to the barrier, top and bottom are constrained to the parent,
        // and the detail is pushed fully towards the barrier.
        linkTo(
            start = title.end,
            startMargin = 8.dp,
            end = barrier,
            endMargin = 8.dp,
            top = parent.top,
            topMargin = 12.dp,
            bottom = parent.bottom,
            bottomMargin = 12.dp,
            horizontalBias = 1f
        )
        // The width fills the span from the title end plus 8dp to the barrier minus 8dp, and
        // horizontalBias 1f keeps the detail against the barrier side.
        width = Dimension.fillToConstraints
        // Empty detail text makes the detail gone, so it collapses to a point and takes no width
        // next to the title.
        visibility = if (detailString.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
    }
}
