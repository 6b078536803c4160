package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

/** On each CGM system state, moves the overview report range up to now and reloads the reports. */
class OverviewStateCollector<T>(
    @JvmField val model: OverviewViewModel
) : FlowCollector<CgmSystemState> {
    override suspend fun emit(value: CgmSystemState) {
        val now = LocalDateTime.now()
        val currentState = model.uiState.value
        val base = currentState.reportRange
        val nextReportRange = ReportStamp(base.timestampMillis, now)
        model.updateState(OverviewStateUpdater(model, nextReportRange, now))
        model.loadReports()
    }
}
