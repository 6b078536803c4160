package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Links end to [trailingIcon] start with margin 8.dp, top and bottom
 * to parent, and makes the component visible.
 */
private class TrailingIconConstraint(
    private val trailingIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // The 8.dp margin keeps the component clear of the trailing icon. Visible is set so it
        // shows with the icon.
        end.linkTo(trailingIcon.start, margin = 8.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        visibility = Visibility.Visible
    }
}
