/*
 * Builds a GMICalculator from two services resolved through the service locator: the average
 * sensor reading calculator and the configured maximum sensor readings per day.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.gmi.GMICalculator

object GmiCalculatorFactory : (ServiceLocator, ArgumentList) -> GMICalculator {
    /**
     * The argument list is ignored.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): GMICalculator {
        // Each resolve result is cast, so a resolved object of another type throws
        // ClassCastException.
        val avgCalculator = locator.resolve(AverageSensorReadingCalculator::class, null, null) as AverageSensorReadingCalculator
        val maxNumReadings = (locator.resolve(AnalyticsConfig::class, null, null) as AnalyticsConfig).calculationsConfig.maxSensorReadingsPerDay
        return GMICalculator(maxNumReadings, avgCalculator)
    }
}
