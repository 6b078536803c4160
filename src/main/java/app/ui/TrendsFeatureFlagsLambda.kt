/*
 * A two-argument function that ignores its locator and arguments and returns the config's trends
 * feature flags.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class TrendsFeatureFlagsLambda(val config: AnalyticsConfig) : Function2<ServiceLocator, ArgumentList, Any?> {

    override fun invoke(scope: ServiceLocator, args: ArgumentList): Any? = config.trendsFeatureFlags
}
