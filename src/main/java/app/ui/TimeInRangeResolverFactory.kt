/*
 * Factory that builds a TimeInRangeCategoryResolver from two strategies looked up in the service
 * locator.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.DayNightTimeInRangeResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.SingleTimeInRangeResolveStrategy

@MarkerAnnotation
object TimeInRangeResolverFactory : (ServiceLocator, ArgumentList) -> TimeInRangeCategoryResolver {
    /**
     * The single strategy is passed first and the day/night strategy second; argumentList is not
     * consulted.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList) = TimeInRangeCategoryResolver(
        serviceLocator.resolve(SingleTimeInRangeResolveStrategy::class, null, null),
        serviceLocator.resolve(DayNightTimeInRangeResolveStrategy::class, null, null),
    )
}
