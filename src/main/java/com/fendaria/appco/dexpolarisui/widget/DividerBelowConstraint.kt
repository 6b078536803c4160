/*
 * Places and sizes an element in a ConstraintLayout: full parent width, content height, and
 * vertically held between the divider's bottom and the parent's bottom.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.ui.MarkerAnnotation

/**
 * Sets the constraints to place and size the container below the divider
 */
@MarkerAnnotation
internal class DividerBelowConstraint(private val divider: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.matchParent
            // Preferred wrap content still obeys the links below, so tall content is capped at the
            // space between divider and parent bottom.
            height = Dimension.preferredWrapContent
            top.linkTo(divider.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
