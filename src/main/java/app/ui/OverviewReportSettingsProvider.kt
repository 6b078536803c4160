/*
 * Provider that ignores both locator and arguments and returns the analytics config's overview
 * report settings.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class OverviewReportSettingsProvider(private val config: AnalyticsConfig) : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? =
        config.overviewReportSettingsConfig
}
