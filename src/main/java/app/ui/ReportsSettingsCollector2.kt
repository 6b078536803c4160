package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

class ReportsSettingsCollector2(
    private val model: OverviewViewModel
) {
    suspend fun collectReportsSettings() {
        // Collect the reports settings into the view model
        model.getReportsSettingsFlowUseCase().collect(ReportsCollector(model))
    }
}
