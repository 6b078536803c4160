/*
 * Factory for the service locator that builds a sensor usage report use case.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.sensorusage.SensorUsageCalculator
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetSensorUsageReportUseCase

@MarkerAnnotation
object SensorUsageReportFactory : Function2<ServiceLocator, ArgumentList, GetSensorUsageReportUseCase> {
    override fun invoke(serviceLocator: ServiceLocator, parameters: ArgumentList): GetSensorUsageReportUseCase {
        // The calculator is looked up by class, with both extra arguments null. A new use case is
        // created on each call, and parameters is ignored.
        return GetSensorUsageReportUseCase(serviceLocator.resolve(SensorUsageCalculator::class, null, null))
    }
}
