/*
 * Places an element 16dp past the middle icon's end, pins its top to the parent's top, and keeps
 * it visible.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class MiddleIconVisibleConstraints(
    private val middleIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(middleIcon.end, margin = 16.dp)
        top.linkTo(parent.top)
        // Only this line differs from the gone variant, so switching between them leaves the
        // element's anchor unchanged.
        visibility = Visibility.Visible
    }
}
