/*
 * A stateless ConstrainScope lambda that anchors a hidden end item 20dp from the parent end,
 * centered vertically.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

import app.ui.MarkerAnnotation

/**
 * Constraints for when the end item is not visible.
 */
@MarkerAnnotation
object GoneEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(endItem : ConstrainScope) = with(endItem) {
        end.linkTo(parent.end, 20.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // A gone item still resolves its anchors, so other items can still link to it.
        visibility = Visibility.Gone
    }
}
