package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Places the element below the middle icon, aligned to its start, and keeps it visible.
 */
class MiddleIconBelowConstraints(
    private val middleIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        // There is no end link, so the middle icon does not bound the width.
        start.linkTo(middleIcon.start)
        // The 16dp vertical gap matches the horizontal gap in MiddleIconVisibleConstraints.
        top.linkTo(middleIcon.bottom, margin = 16.dp)
        visibility = Visibility.Visible
    }
}
