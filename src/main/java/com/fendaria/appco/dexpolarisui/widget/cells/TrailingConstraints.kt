/*
 * Constraint block that pins a child to the parent's end edge, centers it vertically and forces it
 * visible.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

internal val TrailingConstraints: (ConstrainScope) -> Unit = {
    it.end.linkTo(it.parent.end)
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
    it.visibility = Visibility.Visible
}
