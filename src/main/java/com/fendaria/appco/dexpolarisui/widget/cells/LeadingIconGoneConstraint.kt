package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Links start to parent, top to parent, end to [leadingIcon].end,
 * bottom to parent, and hides the component.
 */
private class LeadingIconGoneConstraint(
    private val leadingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * This uses the same links as LeadingIconLinkConstraint, but without the zero bias and with
     * the component hidden.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        linkTo(
            start = parent.start,
            top = parent.top,
            end = leadingIcon.end,
            bottom = parent.bottom
        )
        // A Gone component takes no space in the layout, but its links are still declared.
        visibility = Visibility.Gone
    }
}
