/*
 * Collects each emitted list of report settings. It saves the list as the view model's initial
 * settings and then copies it into the state's items.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReportSettingsCollector(private val viewModel: ReportsSettingsViewModel) : FlowCollector<List<ReportSettingItem>> {
    override suspend fun emit(settings: List<ReportSettingItem>) {
        // Every emission overwrites the baseline, so initialSettings always matches the latest
        // list the flow delivered.
        viewModel.initialSettings = settings
        viewModel.updateState { copy(items = settings) }
    }
}
