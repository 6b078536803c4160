/*
 * Builds an OverviewViewModel by pulling each of its ten dependencies from a service locator by
 * class. The argument list passed in is never read, and every lookup passes null for both of its
 * remaining parameters.
 */
package app.ui

import android.content.SharedPreferences
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService

object OverviewViewModelFactory : (ServiceLocator, ArgumentList) -> OverviewViewModel {
    /**
     * Each dependency is resolved by its class alone, and the lookups follow the order of
     * OverviewViewModel's positional constructor parameters.
     */
    public override fun invoke(locator: ServiceLocator, args: ArgumentList): OverviewViewModel =
        OverviewViewModel(
            locator.get(Navigator::class, null, null),
            locator.get(ICgmSystemService::class, null, null),
            locator.get(ReportsToStatesMapper::class, null, null),
            locator.get(GetReportsUseCase::class, null, null),
            locator.get(GetReportsSettingsFlowUseCase::class, null, null),
            locator.get(AverageDayDelegate::class, null, null),
            locator.get(SharedPreferences::class, null, null),
            locator.get(TrendsFeatureFlags::class, null, null),
            locator.get(IDexBulkDataLogger::class, null, null),
            locator.get(AnalyticsConfig::class, null, null)
        )
}
