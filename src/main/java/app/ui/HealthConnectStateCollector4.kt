/*
 * Pushes each collected flow value into the view model's health connect state flow as its new
 * value.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HealthConnectStateCollector4<T>(
  val viewModel: EventsHistoryViewModel,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    viewModel._healthConnectStateStateFlow.update { value as HealthConnectState }
  }
}
