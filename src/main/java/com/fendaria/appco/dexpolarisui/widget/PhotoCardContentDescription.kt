/*
 * Builds one accessibility description for a photo card and assigns it to the semantics receiver,
 * so it can be passed wherever a semantics block is expected. The text joins the headline, number
 * and unit, image description, optional tag text and two supporting texts with line breaks.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

@MarkerAnnotation
class PhotoCardContentDescription(
    val startCardData: StartCardData.PhotoCard
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tagData = startCardData.tagData

        // When tagData is null, the tag line is left out and the other parts keep their order. For
        // example, headline "Run", number 5 and unit "km" begin the text as "Run\n 5. km\n".
        semantics.contentDescription = if (tagData != null) {
            startCardData.headline + "\n " +
                startCardData.firstNumber + ". " +
                startCardData.firstUnit + "\n" +
                startCardData.imageContentDescription + "\n" +
                tagData.tagText + "\n " +
                startCardData.supportingTextOne + "\n " +
                startCardData.supportingTextTwo + "\n "
        } else {
            startCardData.headline + "\n " +
                startCardData.firstNumber + ". " +
                startCardData.firstUnit + "\n" +
                startCardData.imageContentDescription + "\n" +
                startCardData.supportingTextOne + "\n " +
                startCardData.supportingTextTwo + "\n "
        }
    }
}
