/*
 * Builds a new insulin summary report use case on every call, getting its calculator from the
 * service locator with no qualifier and no parameters.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetInsulinSummaryReportUseCase

object InsulinSummaryUseCaseFactory : Function2<ServiceLocator, ArgumentList, GetInsulinSummaryReportUseCase> {
    override fun invoke(
        serviceLocator: ServiceLocator,
        parametersDefinition: ArgumentList,
    ): GetInsulinSummaryReportUseCase = GetInsulinSummaryReportUseCase(
        serviceLocator.get(com.fendaria.appco.dexanalytics.domain.calculations.insulinstats.InsulinSummaryCalculator::class, null, null),
    )
}
