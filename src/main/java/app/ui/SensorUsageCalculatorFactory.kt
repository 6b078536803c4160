/*
 * Builds a SensorUsageCalculator from the locator's AnalyticsConfig, limited by the configured
 * maximum number of sensor readings per day.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.domain.calculations.sensorusage.SensorUsageCalculator

internal object SensorUsageCalculatorFactory : Function2<ServiceLocator, ArgumentList, SensorUsageCalculator> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): SensorUsageCalculator {
        // The cast throws ClassCastException if the locator returns any other type.
        val argument = p1.get(AnalyticsConfig::class, null, null) as AnalyticsConfig
        return SensorUsageCalculator(argument.calculationsConfig.maxSensorReadingsPerDay)
    }
}
