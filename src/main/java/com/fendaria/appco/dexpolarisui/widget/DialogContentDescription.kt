package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.ui.MarkerAnnotation

/**
 * Semantics block that sets one accessibility description joining the title, the subTitle and both
 * strings of titles.
 */
@MarkerAnnotation
private class DialogContentDescription(
    val title: String,
    val subTitle: String,
    val titles: Pair<String, String>,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // No separator goes between subTitle and titles.first: "A", "B" and ("C", "D") give "A.
        // BC, D".
        semantics.contentDescription = "$title. $subTitle${titles.first}, ${titles.second}"
    }

}
