/*
 * Starts an element directly at the title's end with no margin, pins its top to the parent's top,
 * and hides it.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

class TitleGoneConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(title.end)
        top.linkTo(parent.top)
        visibility = Visibility.Gone
    }
}
