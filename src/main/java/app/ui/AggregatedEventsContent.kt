/*
 * Holds a list of aggregated activity events, a set of connection strings, a text and a divider
 * flag, and when called as a composable draws them through AggregatedActivityEventCards.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class AggregatedEventsContent(events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>, strings: ConnectionStrings, text: String, showDivider: Boolean) {
    private val events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>
    private val strings: ConnectionStrings
    private val text: String
    private val showDivider: Boolean

    init {
        this.events = events
        this.strings = strings
        this.text = text
        this.showDivider = showDivider
    }

    /**
     * Passes the stored values unchanged on every composition; nothing is recomputed or remembered
     * here.
     */
    @Composable operator fun invoke() {
        AggregatedActivityEventCards(events, strings, text, showDivider)
    }
}
