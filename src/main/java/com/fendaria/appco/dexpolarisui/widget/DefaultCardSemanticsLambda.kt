/*
 * Builds the accessibility description of a default start card by joining its headline and two
 * supporting texts into a single phrase.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DefaultCardSemanticsLambda(private val startCardData: StartCardData.DefaultCard) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // For example, headline "Plan" with texts "A" and "B" gives "Plan.\nA. B". The separators
        // are added even when a text is empty.
        receiver.contentDescription =
            startCardData.headline + ".\n" +
                startCardData.supportingTextOne + ". " +
                startCardData.supportingTextTwo
    }
}
