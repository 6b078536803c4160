/*
 * Centres an element vertically within the parent and anchors it horizontally between the parent's
 * start and the leading icon's end.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageLeadingIconConstraint(val leadingIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A horizontal bias of 0 pins the element against the parent's start instead of centring
        // it between the two horizontal anchors.
        scope.linkTo(
            scope.parent.start,
            scope.parent.top,
            leadingIcon.end,
            scope.parent.bottom,
            horizontalBias = 0f
        )
    }
}
