/*
 * Reacts to each emitted CGM system state by setting the view model's state to yesterday's date
 * and the current time, then reloading the daily report data.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector updating daily reports when CGM state changes.
 */
internal class DailyReportsCollector(
    private val viewModel: DailyReportsViewModel,
) : FlowCollector<CgmSystemState> {
    override suspend fun emit(value: CgmSystemState) {
        val time = LocalDateTime.now()
        // Reports start from the calendar day before the device's current date.
        val date = LocalDate.now().minusDays(1L)
        viewModel.updateState(
            DailyReportDateLambda(viewModel, date, time),
        )
        // Runs after updateState on every emission, whatever the emitted state contains.
        viewModel.loadData()
    }
}
