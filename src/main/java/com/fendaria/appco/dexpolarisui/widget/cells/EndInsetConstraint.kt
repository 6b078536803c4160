package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

/**
 * Links end to parent with a margin of 20.dp, top to parent, bottom to
 * parent, and hides the component.
 */
private class EndInsetConstraint : (ConstrainScope) -> Unit {
    /**
     * The component is Gone, but its 20.dp end inset stays declared with its other links.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end, margin = 20.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        visibility = Visibility.Gone
    }
}
