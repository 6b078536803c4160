/*
 * Collects the view model's reports-settings flow, handing each emission to a
 * ReportSettingsCollector and suspending until the flow completes.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

internal class ReportsSettingsCollector(private val model: ReportsSettingsViewModel) {
    suspend fun collect() {
        val flow = model.getReportsSettingsFlowUseCase()
        flow.collect(ReportSettingsCollector(model))
    }
}
