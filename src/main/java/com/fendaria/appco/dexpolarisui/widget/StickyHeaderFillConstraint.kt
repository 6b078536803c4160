/*
 * Constraint block that links an element to all four parent edges and stretches its height to fill
 * the space between parent top and bottom.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object StickyHeaderFillConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        constrainScope.run {
            val start = parent.start
            val end = parent.end
            linkTo(start, parent.top, end, parent.bottom)

            // Without this, the height would wrap its content and sit centered between the
            // vertical links.
            height = Dimension.fillToConstraints
        }
}
