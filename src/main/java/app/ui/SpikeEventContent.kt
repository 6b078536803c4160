/*
 * Holds the arguments of one SpikeEventCard call so Compose can run it again when its recompose
 * scope restarts, and the suppress annotation allows the internal updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class SpikeEventContent(private val event: DisplayableEvent.SpikeDisplayableEvent?, private val label: String?, private val highlighted: Boolean, private val strings: ConnectionStrings?, private val description: String?, private val onClick: Function1<DisplayableEvent, Unit>?, private val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming int is ignored, and the card gets the stored changed flags with no defaults
     * mask.
     */
    override fun invoke(composer: Composer?, i: Int) {
        // Restarts the spike card with the force bit set in the changed flags
        EventCardsKt.SpikeEventCard(event, label, highlighted, strings, description, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
