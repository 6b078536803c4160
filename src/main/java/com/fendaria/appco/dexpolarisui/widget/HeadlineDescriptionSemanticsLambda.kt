/*
 * Sets the accessibility description of a headline-description start card to its headline and its
 * description, on separate lines.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class HeadlineDescriptionSemanticsLambda(private val startCardData: StartCardData) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The constructor accepts any StartCardData, but invoking the lambda with another variant
        // throws ClassCastException here.
        receiver.contentDescription =
            (startCardData as StartCardData.HeadlineDescription).headline + "\n" +
                (startCardData as StartCardData.HeadlineDescription).description
    }
}
