/*
 * Acts as a function-typed factory, so it can be passed wherever a locator-and-arguments builder
 * for average sensor reading calculators is expected.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator

/** Creates a new [AverageSensorReadingCalculator]; both inputs are unused. */
object AverageCalculatorFactory : (ServiceLocator, ArgumentList) -> AverageSensorReadingCalculator {
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): AverageSensorReadingCalculator {
        // Each call constructs a new instance rather than returning a cached one.
        return AverageSensorReadingCalculator()
    }
}
