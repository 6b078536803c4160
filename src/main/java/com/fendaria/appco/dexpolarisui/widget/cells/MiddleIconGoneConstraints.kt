/*
 * Places an element 16dp past the middle icon's end, pins its top to the parent's top, and hides
 * it with Gone.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class MiddleIconGoneConstraints(private val middleIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(middleIcon.end, margin = 16.dp)
        top.linkTo(parent.top)
        // These links match the visible variant exactly, so swapping the two changes only whether
        // the element shows.
        visibility = Visibility.Gone
    }
}
