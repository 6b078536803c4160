/*
 * Builds a GetAverageDayReportUseCase from two dependencies pulled out of a ServiceLocator; the
 * ArgumentList fits the function type but is never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.averageday.AverageDayCalculator
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetAverageDayReportUseCase

object AverageDayReportFactory : (ServiceLocator, ArgumentList) -> GetAverageDayReportUseCase {
    override fun invoke(
        p1: ServiceLocator,
        p2: ArgumentList
    ): GetAverageDayReportUseCase {
        // Each lookup passes no qualifier and no params, and each cast throws ClassCastException
        // if the locator returns another type.
        return GetAverageDayReportUseCase(
            avgDayCalculator = p1.get(
                clazz = AverageDayCalculator::class,
                qualifier = null,
                params = null
            ) as AverageDayCalculator,
            targetRangeSettingsService = p1.get(
                clazz = TargetRangeSettingsService::class,
                qualifier = null,
                params = null
            ) as TargetRangeSettingsService
        )
    }
}
