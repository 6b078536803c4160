/*
 * Turns a report stamp and selected date into a (ReportsUiState) -> ReportsUiState function that
 * sets both on the state passed in.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import java.time.LocalDateTime

class ReportsStateUpdate(
    private val viewModel: AllReportsViewModel,
    private val stamp: ReportStamp,
    private val time: LocalDateTime
) : Function1<ReportsUiState, ReportsUiState> {

    override fun invoke(currentState: ReportsUiState): ReportsUiState {
        // copy keeps every other field, and both config flags are read from the view model at each
        // invoke, not at construction.
        return currentState.copy(
            reportStamp = stamp,
            dateSelectedForReportGeneration = time,
            is24HrFormat = viewModel.analyticsConfig.is24HrFormat(),
            showMixedInsulinExclusionNote = viewModel.analyticsConfig.getShowMixedInsulinExclusionNote()
        )
    }
}
