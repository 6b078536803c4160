/*
 * Builds a SingleTimeInRangeResolveStrategy around the GlucoseCategoryResolver that the service
 * locator returns.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseCategoryResolver
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.SingleTimeInRangeResolveStrategy

class TimeInRangeStrategyFactory : (ServiceLocator, ArgumentList) -> SingleTimeInRangeResolveStrategy {
    /**
     * The argument list p2 is unused, and the resolver is looked up by class alone with both extra
     * get arguments null.
     */
    override fun invoke(
        p1: ServiceLocator,
        p2: ArgumentList
    ) = p1.get<GlucoseCategoryResolver>(GlucoseCategoryResolver::class, null, null).let { r ->
        SingleTimeInRangeResolveStrategy(r)
    }
}
