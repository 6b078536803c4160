/*
 * Places the summary below the title, sharing the title's horizontal span and sitting between the
 * title's bottom and the parent's bottom. It is hidden when its text is empty.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioSummaryConstraints(
    private val title: ConstrainedLayoutReference,
    private val summaryString: String?
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            linkTo(title.start, title.bottom, title.end, parent.bottom)
            width = Dimension.fillToConstraints
            // Only an exact empty string hides it. Null, or a blank value such as " ", is not
            // equal to "" and stays Visible.
            visibility = if (summaryString != "") Visibility.Visible else Visibility.Gone
        }
    }
}
