/*
 * Implements a constraint block as a function object that carries its captured references into a
 * ConstraintLayout constrainAs call.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

/**
 * Places the component below [title], between [title].start and [barrier];
 * it is visible only when [summaryString] is not empty.
 */
private class TitleConstraint(
    private val title: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val summaryString: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Bottom goes to parent.bottom, so the component fills the space from the title's bottom
        // down to the parent's.
        linkTo(
            start = title.start,
            top = title.bottom,
            end = barrier,
            bottom = parent.bottom
        )
        // The width spans title.start to the barrier instead of wrapping its content.
        width = Dimension.fillToConstraints
        // Only an exactly empty string hides the component; whitespace-only text stays visible.
        visibility = if (summaryString != "") Visibility.Visible else Visibility.Gone
    }
}
