/*
 * Constrains a child horizontally between the parent's start and leadingIcon's end, and vertically
 * between the parent's top and bottom.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LeadingIconConstraints(
    private val leadingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A bias of 0 pushes a narrower child against the start edge.
        scope.linkTo(
            start = scope.parent.start,
            end = leadingIcon.end,
            top = scope.parent.top,
            bottom = scope.parent.bottom,
            horizontalBias = 0f)
    }
}
