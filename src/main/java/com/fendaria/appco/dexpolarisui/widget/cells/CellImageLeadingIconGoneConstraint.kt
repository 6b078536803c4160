/*
 * Uses the same four anchors as the leading-icon constraint (parent start, top and bottom, plus
 * the leading icon's end) with the default bias. It also marks the element Gone so it takes no
 * space.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageLeadingIconGoneConstraint(val leadingIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(scope.parent.start, scope.parent.top, leadingIcon.end, scope.parent.bottom)
        scope.visibility = Visibility.Gone
    }
}
