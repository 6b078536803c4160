/*
 * Builds a TimeInRangeCalculator around the glucose time-in-range category resolve strategy
 * fetched from the service locator. The parameters argument is ignored, and both extra lookup
 * arguments are null.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.TimeInRangeCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseTimeInRangeCategoryResolveStrategy

internal object TimeInRangeCalculatorFactory : (ServiceLocator, ArgumentList) -> TimeInRangeCalculator {
  override fun invoke(
    scope: ServiceLocator,
    parameters: ArgumentList,
  ) = TimeInRangeCalculator(
    scope.get(GlucoseTimeInRangeCategoryResolveStrategy::class, null, null),
  )
}
