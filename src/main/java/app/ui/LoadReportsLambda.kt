/*
 * Refreshes the overview's reports. It sets loading, fetches every supported report type that is
 * selected or default for the current report stamp, then clears loading and stores the reports in
 * the UI state.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

import kotlinx.coroutines.CoroutineScope

class LoadReportsLambda(private val viewModel: OverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateLoadingStatus(true)
        // The condition equals isSupported && (isSelected || isDefault), so an unsupported default
        // is skipped.
        val reportTypesToRefresh = viewModel.reportsSettings
            .filter { it.isSelected && it.isSupported || it.isDefault && it.isSupported }
            .map { reportSettingItem -> reportSettingItem.reportType }

        // The cast requires uiState to hold ReportsState at this point, otherwise it throws
        // ClassCastException.
        val reports =
            viewModel.getReportsUseCase.invoke(
                (viewModel.uiState.value as ReportsState).reportStamp,
                reportTypesToRefresh,
                false
            )

        viewModel.updateLoadingStatus(false)
        viewModel.updateState {
            reports(reports)
        }
    }
}
