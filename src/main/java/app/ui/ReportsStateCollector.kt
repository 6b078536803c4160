/*
 * Collects CgmSystemState updates for the reports view model. Each emission replaces the time
 * state with a fresh local timestamp, keeping the earlier time value, and then asks the view model
 * to reload its data.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

class ReportsStateCollector<T>(val viewModel: AllReportsViewModel) :
    FlowCollector<CgmSystemState> {
    override suspend fun emit(value: CgmSystemState) {
        val newStamp = LocalDateTime.now()
        // The time value is taken from the state as it is before the update
        val timeMillis = viewModel.uiState.value.state.timeMillis
        val timeState = ReportsTimeState(timeMillis, newStamp)
        viewModel.updateState { currentState ->
            currentState.copy(
                state = timeState
            )
        }
        // Data is reloaded once per emission, after the state update has been requested.
        viewModel.loadData()
    }
}
