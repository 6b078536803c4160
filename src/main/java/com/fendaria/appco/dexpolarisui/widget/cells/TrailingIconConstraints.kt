package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import app.ui.MarkerAnnotation

/**
 * Constraints that align the item's end to the start of the trailing icon and center it vertically in the parent.
 */
@MarkerAnnotation 
class TrailingIconConstraints(private val trailingIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(icon : ConstrainScope) = with(icon) {
        end.linkTo(trailingIcon.start, 8.dp)
        top.linkTo(parent.top)
        // No start or visibility is set, so the item keeps its content width and its current
        // visibility.
        bottom.linkTo(parent.bottom)
    }
}
