/*
 * Constraint block that places an element below the title reference and within the title's
 * horizontal extent, and hides it when the summary text is empty.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxTitleConstraints(
    private val title: ConstrainedLayoutReference,
    private val summaryString: String
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Horizontally between the title's start and end, and vertically between the title's
        // bottom and the parent's bottom.
        scope.linkTo(title.start, title.bottom, title.end, scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.visibility =
            if (summaryString != "")
                Visibility.Visible
            else
                Visibility.Gone

    }
}
