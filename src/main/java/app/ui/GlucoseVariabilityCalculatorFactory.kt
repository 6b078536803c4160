package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability.GlucoseVariabilityCalculator

/**
 * Factory for [GlucoseVariabilityCalculator].
 */
object GlucoseVariabilityCalculatorFactory : (ServiceLocator, FactoryParameters) -> GlucoseVariabilityCalculator {

    /**
     * Creates a new calculator instance.
     *
     * @param serviceLocator The service locator (not used).
     * @param parameters Factory parameters (not used).
     * @return A new [GlucoseVariabilityCalculator] instance.
     */
    override fun invoke(serviceLocator: ServiceLocator, parameters: FactoryParameters): GlucoseVariabilityCalculator =
        GlucoseVariabilityCalculator()
}
