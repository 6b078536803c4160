/*
 * Builds a ReportSettingsFlowProvider from a service locator by resolving the settings service and
 * the report settings config; the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

object ReportSettingsFactory  : Function2<ServiceLocator, ArgumentList,ReportSettingsFlowProvider?> {

    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ReportSettingsFlowProvider? {
        // Each lookup is cast to a non-null type, so a missing or mismatched registration throws
        // rather than yielding null, even though the return type allows null.
        return ReportSettingsFlowProvider(
            p1.get(
                ISettingsService::class, null, null
            ) as ISettingsService,
            p1.get(
                OverviewReportSettingsConfig::class, null, null
            ) as OverviewReportSettingsConfig
        )
    }

}
