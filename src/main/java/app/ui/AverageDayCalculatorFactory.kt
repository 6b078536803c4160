package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.averageday.AverageDayCalculator

/**
 * Creates a new [AverageDayCalculator] on every call.
 */
@Suppress("FunctionName")
internal val AverageDayCalculatorFactory: (InjectionScope, InjectionParameters) -> AverageDayCalculator = { _, _ ->
    AverageDayCalculator()
}
