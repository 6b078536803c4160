/*
 * Makes an element span the parent's width and rest its bottom edge on the top edge of the given
 * content box.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.MarkerAnnotation

/**
 * Constraints placing an element directly above the content box
 */
@MarkerAnnotation
class ContentBoxBottomConstraints(
    private val contentBox: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Linking the bottom to the box's top, not to the parent, keeps the element stacked just
        // above that box.
        scope.bottom.linkTo(contentBox.top)
    }
}
