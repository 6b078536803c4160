/*
 * Places an element between the title's end and the parent's end, vertically centred, but marks it
 * Gone.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioGoneConstraints(
    private val title: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(title.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // DexListSingleRadioVisibleConstraints uses the same links and differs only in this
            // line, so swapping the two only shows or hides the element.
            visibility = Visibility.Gone
        }
    }
}
