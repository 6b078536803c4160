/*
 * Collects the view model's health connect state flow and passes each value to a
 * HealthConnectStateCollector4 built over the same model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.CoroutineScope

class HealthConnectStateCollector2(
    private val model: EventsHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = model.getHealthConnectStateFlowUseCase.invoke()
        // Suspends here while the flow keeps emitting.
        flow.collect(HealthConnectStateCollector4(
            model
        ))
    }
}
