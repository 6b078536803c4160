package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

/**
 * Provides a constant [AnalyticsConfig] instance to the locator.
 */
class AnalyticsConfigProvider(
    private val config: AnalyticsConfig,
) : (ServiceLocator, ParametersHolder) -> AnalyticsConfig {

    /** Returns the fixed [AnalyticsConfig] instance. */
    override fun invoke(
        p1: ServiceLocator,
        p2: ParametersHolder,
    ): AnalyticsConfig = config
}
