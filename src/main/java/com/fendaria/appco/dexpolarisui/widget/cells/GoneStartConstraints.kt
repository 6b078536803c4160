package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

import app.ui.MarkerAnnotation

/**
 * Constraints for when the leading item is not visible.
 */
@MarkerAnnotation
class GoneStartConstraints(
    private val leadingIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(leadingTitle : ConstrainScope) = with(leadingTitle) {
        // placed between the parent start and the leading icon end, vertically across the whole parent
        linkTo(
            start = parent.start,
            top = parent.top,
            end = leadingIcon.end,
            bottom = parent.bottom
        )
        // Gone collapses the title to a point inside this span instead of removing it, so
        // constraints that reference it still resolve.
        visibility = Visibility.Gone
    }
}
