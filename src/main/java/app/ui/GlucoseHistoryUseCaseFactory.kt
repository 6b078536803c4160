/*
 * Builds the glucose history report use case from a service locator, fetching the events data
 * service, target range settings service and analytics config, and passing them to the constructor
 * in that order.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseHistoryReportUseCase
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

internal object GlucoseHistoryUseCaseFactory :
    (ServiceLocator, ArgumentList) -> GetGlucoseHistoryReportUseCase {

    override fun invoke(
        dependencies: ServiceLocator,
        arguments: ArgumentList
    ): GetGlucoseHistoryReportUseCase {

        // Each lookup passes null for both extra parameters; a stored value of the wrong type
        // fails its cast with a ClassCastException.
        return GetGlucoseHistoryReportUseCase(
            dependencies.get(IEventsDataService::class, null, null) as IEventsDataService,
            dependencies.get(TargetRangeSettingsService::class, null, null) as TargetRangeSettingsService,
            dependencies.get(AnalyticsConfig::class, null, null) as AnalyticsConfig
        )
    }
}
