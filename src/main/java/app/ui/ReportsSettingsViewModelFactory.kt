package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.SaveReportsSettingsUseCase
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

/**
 * Builds a [ReportsSettingsViewModel] from the dependencies resolved in the scope.
 */
val ReportsSettingsViewModelFactory: Scope.(ParametersHolder) -> ReportsSettingsViewModel =
    { parameters: ParametersHolder ->
        ReportsSettingsViewModel(
            navigator = get(Navigator::class, null, null),
            getReportsSettings = get(GetReportsSettingsFlowUseCase::class, null, null),
            saveReportsSettings = get(SaveReportsSettingsUseCase::class, null, null),
            bulkDataLogger = get(IDexBulkDataLogger::class, null, null)
        )
    }
