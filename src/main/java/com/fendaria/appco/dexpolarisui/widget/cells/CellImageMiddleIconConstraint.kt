/*
 * Positions an element 16dp below the middle icon, aligned to the icon's start edge. It is always
 * Gone, so it keeps these anchors but takes no space.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageMiddleIconConstraint(val middleIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(middleIcon.start)
        scope.top.linkTo(middleIcon.bottom, 16.dp)
        scope.visibility = Visibility.Gone
    }
}
