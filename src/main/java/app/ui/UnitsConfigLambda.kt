/*
 * Ignores locator and arguments; each call returns the captured analytics config's units config.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class UnitsConfigLambda(private val analyticsConfig: AnalyticsConfig) :
    (ServiceLocator, ArgumentList) -> Any {
    override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList) =
        analyticsConfig.unitsConfig
}
