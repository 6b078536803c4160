/*
 * Sets the accessibility description of a headline-image start card to its headline and its
 * supporting text, on separate lines.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class HeadlineImageSemanticsLambda(private val startCardData: StartCardData) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The constructor accepts any StartCardData, but any variant other than
        // HeadlineImageSupportingText throws ClassCastException here.
        receiver.contentDescription =
            (startCardData as StartCardData.HeadlineImageSupportingText).headline + "\n" +
                (startCardData as StartCardData.HeadlineImageSupportingText).supportingText
    }
}
