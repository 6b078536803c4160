/*
 * Pins an element's start, end and bottom edges to the parent's, so it spans the full width and
 * rests on the parent's bottom edge; one shared stateless instance serves every caller.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Footer constraints at bottom
 */
@MarkerAnnotation
object FooterBottomConstraints : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
