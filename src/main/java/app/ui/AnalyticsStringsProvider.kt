/*
 * Supplies the analytics string collection held by the injected configuration as a function of a
 * service locator and argument list, and ignores both inputs.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import app.ui.ArgumentList
import app.ui.ServiceLocator

class AnalyticsStringsProvider(
    private val analyticsConfig: AnalyticsConfig
) : (ServiceLocator, ArgumentList) -> AnalyticsStringCollection {
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList) =
        analyticsConfig.stringCollection
}
