/*
 * Builds a new GetGlucoseVariabilityReportUseCase on every call.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability.GlucoseVariabilityCalculator
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseVariabilityReportUseCase

object GetGlucoseVariabilityReportUseCaseFactory : (ServiceLocator, ArgumentList) -> GetGlucoseVariabilityReportUseCase {
    /**
     * The calculator is resolved from the locator by its class, with both extra lookup arguments
     * passed as null, and the argument list is not read.
     */
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): GetGlucoseVariabilityReportUseCase = GetGlucoseVariabilityReportUseCase(
        scope.get(GlucoseVariabilityCalculator::class, null, null),
    )
}
