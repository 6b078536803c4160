/*
 * Forwards every value collected from a flow into the Health Connect state flow held by the events
 * FAB view model.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel

import kotlinx.coroutines.flow.FlowCollector

class EventsFabStateCollector<T>(val viewModel: EventsFABViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast throws ClassCastException when an emitted value is not a HealthConnectState.
        viewModel._healthConnectStateStateFlow.value = value as HealthConnectState
    }
}
