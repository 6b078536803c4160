/*
 * Function object that ignores its locator and parameters and returns the held config's
 * calculationsConfig.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class AnalyticsCalculationsLambda(
    val config: AnalyticsConfig
) : Function2<ServiceLocator, ScopeParameters, Any?> {
    override fun invoke(scope: ServiceLocator, params: ScopeParameters): Any? {
        return config.calculationsConfig
    }
}
