/*
 * Stateless constraint block that pins an element to the parent's end, centres it vertically
 * between parent top and bottom, and makes it visible, unlike ConstrainToChevron.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object ConstrainToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.visibility = Visibility.Visible
    }
}
