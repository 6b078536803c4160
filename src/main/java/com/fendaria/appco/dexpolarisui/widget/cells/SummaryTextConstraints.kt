package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Constraints for the summary text: below the title, between the title's start
 * and the middle icon, hidden when the summary is empty.
 */
class SummaryTextConstraints(
    private val title: ConstrainedLayoutReference,
    private val middleIcon: ConstrainedLayoutReference,
    private val summaryString: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(title.start)
        end.linkTo(middleIcon.start)
        top.linkTo(title.bottom)
        // With both top and bottom linked, the text is centred vertically between the title's
        // bottom and the parent's bottom.
        bottom.linkTo(parent.bottom)
        // Only the exact empty string hides the summary; whitespace-only text still shows and
        // takes space.
        visibility = if (summaryString == "") Visibility.Gone else Visibility.Visible
    }
}
