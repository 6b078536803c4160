package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseCategoryResolver

/**
 * Factory for [GlucoseCategoryResolver] instances. A new instance is created
 * on every call.
 */
object GlucoseCategoryResolverFactory : (ServiceLocator, ParametersHolder) -> GlucoseCategoryResolver {
    override fun invoke(
        locator: ServiceLocator,
        params: ParametersHolder,
    ): GlucoseCategoryResolver = GlucoseCategoryResolver()
}
