/*
 * Runs as a suspend block in a coroutine scope and asks the insulin dose detail view model to load
 * details for its event ID.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import kotlinx.coroutines.CoroutineScope

class InsulinDoseLoadCoroutine(
    private val model: InsulinManualDoseDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Loads insulin detail for the current event ID. */
    override suspend fun invoke(scope: CoroutineScope) {
        model.getInsulinDetail(model.eventId)
    }
}
