/*
 * Constraint block that stretches an element across the parent's full width and aligns its bottom
 * edge with the bottom of the given content box.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StickyHeaderContentBoxConstraint(
    private val contentBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        constrainScope.run {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // No top link is set, so vertical position comes only from contentBox.
            bottom.linkTo(contentBox.bottom)
        }
}
