/*
 * Builds a DailyReportsViewModel by pulling each of its nine dependencies from the ServiceLocator
 * it is given; the parameters holder goes unused.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.usecase.events.GetEventsUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService

/**
 * Being an object, one stateless instance serves every request.
 */
object DailyReportsViewModelFactory : Factory<DailyReportsViewModel> {

    /**
     * The argument order must match DailyReportsViewModel's constructor, and each dependency is
     * looked up only by the type argument given to locator.get.
     */
    override fun invoke(locator: ServiceLocator, parametersHolder: ParametersHolder): DailyReportsViewModel = DailyReportsViewModel(
        locator.get<Navigator>(),
        locator.get<ICgmSystemService>(),
        locator.get<AnalyticsConfig>(),
        locator.get<ReportsToStatesMapper>(),
        locator.get<GetReportsUseCase>(),
        locator.get<GetEventsUseCase>(),
        locator.get<AverageDayDelegate>(),
        locator.get<TrendsFeatureFlags>(),
        locator.get<IDexBulkDataLogger>(),
    )
}
