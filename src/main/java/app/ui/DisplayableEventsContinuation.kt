/*
 * Wraps a view model as a suspending no-argument function whose result is whatever the model's
 * displayable-events call returns.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

private class DisplayableEventsContinuation(
    private val model: EventsHistoryViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.getDisplayableEvents()
    }
}
