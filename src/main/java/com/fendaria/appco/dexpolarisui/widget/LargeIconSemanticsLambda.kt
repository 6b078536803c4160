/*
 * Collects the texts of a large-icon start card, including optional progress and remaining-days
 * strings, and sets them as one newline-separated accessibility description.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.contentDescriptionBuilder
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class LargeIconSemanticsLambda(private val startCardData: StartCardData) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each of these casts throws ClassCastException unless startCardData is a LargeIconCard.
        val headline = (startCardData as StartCardData.LargeIconCard).headline
        val supportingText = (startCardData as StartCardData.LargeIconCard).supportingText
        val statusText = (startCardData as StartCardData.LargeIconCard).statusText
        // When strings is null, both progressBar and remainingDays become null rather than
        // throwing.
        val progressBar = (startCardData as StartCardData.LargeIconCard).strings?.progressBar
        val remainingDays = (startCardData as StartCardData.LargeIconCard).strings?.remainingDays
        // The five parts, some possibly null, are handed to contentDescriptionBuilder with "\n" as
        // the separator. A leading newline is then prepended to its result.
        receiver.contentDescription =
            "\n" + contentDescriptionBuilder(
                arrayOf(
                    headline,
                    supportingText,
                    statusText,
                    progressBar,
                    remainingDays,
                ),
                "\n",
            )
    }
}
