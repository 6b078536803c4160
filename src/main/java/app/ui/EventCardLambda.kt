/*
 * Holds the arguments for one EventCard call and replays them when invoked with a Composer, in the
 * same way as DisplayableEventLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EventCardLambda(
    private val titleText: String,
    private val cardContent: EventCardContent,
    private val onAction: () -> Unit,
    private val label: AcmEventHandler,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        EventCard(
            titleText,
            cardContent,
            onAction,
            label,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
