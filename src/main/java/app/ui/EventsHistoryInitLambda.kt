/*
 * Suspend function object that ignores the scope it is given and calls configureUiState on the
 * stored view model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.CoroutineScope

class EventsHistoryInitLambda(
    @JvmField val receiver: EventsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.configureUiState()
    }
}
