/*
 * Builds a DayNightTimeInRangeResolveStrategy from the scope's GlucoseCategoryResolver and ignores
 * params.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.DayNightTimeInRangeResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseCategoryResolver

object TimeInRangeStrategyFactory2 : (ServiceLocator, ArgumentList) -> DayNightTimeInRangeResolveStrategy {

    @Override
    override fun invoke(scope: ServiceLocator, params: ArgumentList): DayNightTimeInRangeResolveStrategy {
        // The lookup passes no qualifier or parameters, and the cast throws if get returns
        // anything but a GlucoseCategoryResolver.
        return DayNightTimeInRangeResolveStrategy((scope.get(GlucoseCategoryResolver::class, qualifier = null, parameters = null) as GlucoseCategoryResolver))
    }
}
