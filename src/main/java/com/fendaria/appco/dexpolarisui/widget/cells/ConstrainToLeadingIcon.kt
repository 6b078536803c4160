/*
 * Constraint block spanning the element from the parent start to the leading icon's end and
 * between parent top and bottom; horizontal bias 0 pins it to the start side within that span.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class ConstrainToLeadingIcon(
    private val leadingIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkTo(
            start = constrainScope.parent.start,
            top = constrainScope.parent.top,
            end = leadingIcon.end,
            bottom = constrainScope.parent.bottom,
            horizontalBias = 0f,
        )
    }
}
