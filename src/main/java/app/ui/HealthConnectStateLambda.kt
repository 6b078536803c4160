package app.ui

import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel
import kotlinx.coroutines.CoroutineScope

class HealthConnectStateLambda (private val model: EventsFABViewModel) {
    // Collects the Health Connect state flow into the view model
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = model.getHealthConnectStateFlowUseCase.invoke()
        flow.collect(EventsFabStateCollector(model))
    }
}
