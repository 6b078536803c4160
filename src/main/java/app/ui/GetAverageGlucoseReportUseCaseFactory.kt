/*
 * Builds a new GetAverageGlucoseReportUseCase on each call, taking its
 * AverageSensorReadingCalculator from the service locator by class with both remaining lookup
 * arguments null.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetAverageGlucoseReportUseCase

object GetAverageGlucoseReportUseCaseFactory : (ServiceLocator, ArgumentList) -> GetAverageGlucoseReportUseCase {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): GetAverageGlucoseReportUseCase =
        GetAverageGlucoseReportUseCase(
            locator.get(AverageSensorReadingCalculator::class, null, null)
        )
}
