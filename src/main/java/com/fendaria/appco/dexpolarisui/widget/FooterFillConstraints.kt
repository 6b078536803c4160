/*
 * Stretches an element across the whole parent on both axes, so its height fills the space between
 * the parent's top and bottom.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

/**
 * Constraints spanning the parent, bottom-biased, with fillToConstraints height
 */
@MarkerAnnotation
object FooterFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A verticalBias of 1 pushes the element to the bottom whenever its height leaves free
        // space.
        scope.linkTo(
            start = scope.parent.start,
            end = scope.parent.end,
            top = scope.parent.top,
            bottom = scope.parent.bottom,
            verticalBias = 1f,
        )
        // With fillToConstraints, the height takes the span between the top and bottom links.
        scope.height = Dimension.fillToConstraints
    }
}
