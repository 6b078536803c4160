package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope

/**
 * No bottom link is set, so height keeps its default while top stays pinned.
 */
internal object StickyHeaderEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        constrainScope.run {
            // Set start and end to the parent edges and top to the parent top
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
}
