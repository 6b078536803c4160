/*
 * Places the summary 8dp below the bottom icon, aligned to the icon's start edge, and stretches it
 * to the parent's end and bottom. It is hidden when the summary string is empty.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellImageBottomIconConstraint(
    val bottomIcon: ConstrainedLayoutReference,
    val summaryString: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(bottomIcon.start)
        scope.top.linkTo(bottomIcon.bottom, 8.dp)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        // Any non-empty summary keeps the element visible, even if it is only whitespace. Gone
        // removes it from the layout so it takes no space.
        if (summaryString != "") {
            scope.visibility = Visibility.Visible
        } else {
            scope.visibility = Visibility.Gone
        }
    }
}
