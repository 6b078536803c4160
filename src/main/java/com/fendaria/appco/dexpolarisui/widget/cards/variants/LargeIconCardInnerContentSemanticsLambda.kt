/*
 * Builds the accessibility text for a large icon card by gathering five of its strings, joining
 * them with contentDescriptionBuilder using a newline separator, and writing the result to the
 * semantics content description.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.utils.contentDescriptionBuilder
import kotlin.jvm.internal.Lambda

/** Sets the card's content description from its texts, one per line. */
@MarkerAnnotation
class LargeIconCardInnerContentSemanticsLambda(
    val startCardData: StartCardData.LargeIconCard,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        val headline = startCardData.headline
        val supportingText = startCardData.supportingText
        val statusText = startCardData.statusText
        // Because strings is nullable, a card without it yields null for both the progress bar and
        // remaining days entries instead of failing.
        val progressBar = startCardData.strings?.progressBar
        val remainingDays = startCardData.strings?.remainingDays

        // The order of the array is the reading order: headline, supporting text, status text,
        // progress bar, then remaining days.
        semantics.contentDescription =
            arrayOf(headline, supportingText, statusText, progressBar, remainingDays)
                .contentDescriptionBuilder(separator = "\n")
    }
}
