/*
 * Builds an InsulinSummaryInfoViewModel from a ServiceLocator by fetching its navigator, bulk data
 * logger and analytics config; the ArgumentList is taken only to match the function type and is
 * never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

object InsulinSummaryViewModelFactory : (ServiceLocator, ArgumentList) -> InsulinSummaryInfoViewModel {

    /**
     * Every call asks the locator again for all three dependencies, passing null for both extra
     * arguments.
     */
    override fun invoke(receiver: ServiceLocator, args: ArgumentList): InsulinSummaryInfoViewModel =
        InsulinSummaryInfoViewModel(
            navigator = receiver.get(Navigator::class, null, null),
            bulkDateLogger = receiver.get(IDexBulkDataLogger::class, null, null),
            dexAnalyticsConfig = receiver.get(AnalyticsConfig::class, null, null)
        )
}
