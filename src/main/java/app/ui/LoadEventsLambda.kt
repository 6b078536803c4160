/*
 * Suspend step that reads the selected report date from the view model's current UI state and
 * returns the events fetched for that date.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel

class LoadEventsLambda(private val viewModel: DailyReportsViewModel) {

    suspend fun invokeSuspend(): Any? {
        // The cast throws ClassCastException if uiState holds anything other than
        // ReportDateSelection.
        val reportDate = (viewModel.uiState.value as ReportDateSelection).selectedReportDate
        return viewModel.getEventsUseCase.invoke(reportDate)
    }
}
