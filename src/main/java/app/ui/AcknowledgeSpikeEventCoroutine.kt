/*
 * Binds a history view model to one spike event, so that a later suspending call passes that event
 * to the model's acknowledged spike ids.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class AcknowledgeSpikeEventCoroutine(
    private val model: EventsHistoryViewModel,
    private val event: DisplayableEvent.SpikeDisplayableEvent,
) {

    suspend operator fun invoke() {
        model.addToAcknowledgedSpikeIds(event)
    }
}
