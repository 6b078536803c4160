/*
 * Supplies a semantics block that gives a progress indicator one combined accessibility
 * description.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
 class DescriptionSemanticsLambda(val strings: ProgressIndicatorStringCollection, val stepsText: String) : kotlin.Function1<SemanticsPropertyReceiver, kotlin.Unit> {

    override operator fun invoke(it: SemanticsPropertyReceiver) {
        // Joins both texts with a newline and a space, so the steps are read after the
        // description.
        it.contentDescription = "${strings.contentDescription}\n $stepsText"
    }
}
