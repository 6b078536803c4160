/*
 * Serves as a ConstrainScope lambda that ends an item 8dp before the given chevron and forces it
 * visible; it sets no start constraint.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

import app.ui.MarkerAnnotation

/**
 * Constraints that align the item's end to the start of the chevron.
 */
@MarkerAnnotation 
class ChevronConstraints(private val chevron: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(leadingTitle : ConstrainScope) = with(leadingTitle) {
        end.linkTo(chevron.start, 8.dp)
        // Linking both top and bottom to the parent centers the item vertically.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        visibility = Visibility.Visible
    }
}
