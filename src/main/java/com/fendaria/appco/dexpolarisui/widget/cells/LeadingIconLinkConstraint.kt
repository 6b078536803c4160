package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links start to parent start, top to parent top, end to [leadingIcon].end
 * and bottom to parent bottom, with a horizontal bias of 0.
 */
private class LeadingIconLinkConstraint(
    private val leadingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Horizontal bias 0 keeps the component at the start of its span when it is narrower than the
     * space from parent start to leadingIcon end.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        linkTo(
            start = parent.start,
            top = parent.top,
            end = leadingIcon.end,
            bottom = parent.bottom,
            horizontalBias = 0f
        )
    }
}
