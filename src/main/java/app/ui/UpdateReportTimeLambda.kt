/*
 * Rebuilds the reports UI state with the new report list, the current time and the selection flag.
 * It also reads the clock format and the note flag from the view model's analytics config and
 * clears loading.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import java.time.LocalDateTime

internal class UpdateReportTimeLambda(
    private val viewModel: AllReportsViewModel,
    private val reports: List<CardItem>,
    private val isSelected: Boolean,
) : (ReportsUiState) -> ReportsUiState {
    override fun invoke(state: ReportsUiState): ReportsUiState {
        // Read when the reducer runs, not when the lambda is built.
        val time = LocalDateTime.now()
        val is24HrFormat = viewModel.analyticsConfig.is24HrFormat()
        val showMixedInsulinExclusionNote =
            viewModel.analyticsConfig.showMixedInsulinExclusionNote
        // copy keeps every other field of the incoming state unchanged.
        return state.copy(
            reports = reports,
            lastUpdated = time,
            isSelected = isSelected,
            is24HrFormat = is24HrFormat,
            isLoading = false,
            showMixedInsulinExclusionNote = showMixedInsulinExclusionNote
        )
    }
}
