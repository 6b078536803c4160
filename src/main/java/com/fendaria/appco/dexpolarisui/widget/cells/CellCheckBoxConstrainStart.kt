/*
 * Constraint block that pins an element to its parent's start edge and centers it vertically
 * between the parent's top and bottom.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import app.ui.MarkerAnnotation

@MarkerAnnotation
object CellCheckBoxConstrainStart: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
