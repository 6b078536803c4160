/*
 * Builds an AllReportsViewModel from a Koin scope by looking up nine dependencies by class and
 * handing them to its constructor. The object is itself a function of (Scope, ParametersHolder),
 * so it can serve directly as a Koin definition body. The ParametersHolder argument is accepted
 * but never read, so caller-supplied parameters do not affect the result.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AllReportsViewModelFactory : (Scope, ParametersHolder) -> AllReportsViewModel {
    override fun invoke(
        serviceLocator: Scope,
        argumentList: ParametersHolder
    ): AllReportsViewModel {
        // Dependencies are resolved in this order before construction
        val navigator: Navigator = serviceLocator.get(Navigator::class)
        // Every lookup is by class alone, with no qualifier, so any single missing definition
        // makes construction fail before the view model exists.
        val cgmSystemService: ICgmSystemService = serviceLocator.get(ICgmSystemService::class)
        val reportsToStatesMapper: ReportsToStatesMapper = serviceLocator.get(ReportsToStatesMapper::class)
        val getReportsUseCase: GetReportsUseCase = serviceLocator.get(GetReportsUseCase::class)
        val averageDayDelegate: AverageDayDelegate = serviceLocator.get(AverageDayDelegate::class)
        val trendsFeatureFlags: TrendsFeatureFlags = serviceLocator.get(TrendsFeatureFlags::class)
        val bulkDataLogger: IDexBulkDataLogger = serviceLocator.get(IDexBulkDataLogger::class)
        val targetRangeSettingsService: TargetRangeSettingsService = serviceLocator.get(TargetRangeSettingsService::class)
        val analyticsConfig: AnalyticsConfig = serviceLocator.get(AnalyticsConfig::class)
        // Arguments are positional and in a different order from the lookups: analyticsConfig is
        // fetched last but passed third, so any change here must follow the constructor's
        // parameter order.
        return AllReportsViewModel(
            navigator,
            cgmSystemService,
            analyticsConfig,
            reportsToStatesMapper,
            getReportsUseCase,
            averageDayDelegate,
            trendsFeatureFlags,
            bulkDataLogger,
            targetRangeSettingsService
        )
    }
}
