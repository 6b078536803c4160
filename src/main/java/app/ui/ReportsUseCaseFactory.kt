/*
 * Builds a GetReportsUseCase by fetching all fourteen of its dependencies from a ServiceLocator:
 * the CGM system service, ten report use cases, the events data service, the event settings
 * repository and the target range settings service. As a Function2, it fits wherever a
 * (ServiceLocator, ArgumentList) -> GetReportsUseCase factory is expected. The ArgumentList is
 * never read, and each lookup passes null for both trailing get parameters.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetAverageDayReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetGmiReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetInsulinSummaryReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetSensorUsageReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetAverageGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetFastingGlucoseReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseHistoryReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseVariabilityReportUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetPostMealGlucoseReportUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

import kotlin.jvm.functions.Function2

/**
 * As an object with no fields, its single shared instance keeps no state between calls, so
 * repeated or concurrent invokes cannot affect each other.
 */
object ReportsUseCaseFactory : Function2<ServiceLocator, ArgumentList, GetReportsUseCase> {
    /**
     * Each call does fresh lookups, so whether the use case receives shared or new dependency
     * instances depends on how the locator registered each type.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): GetReportsUseCase {
        // Kotlin evaluates named arguments in the order written, so dependencies are fetched top
        // to bottom and a lookup that throws stops the ones after it.
        return GetReportsUseCase(
            cgmServiceProvider = locator.get(ICgmSystemService::class, null, null),
            getTimeInRangeReport = locator.get(GetTimeInRangeReportUseCase::class, null, null),
            getSensorUsageReport = locator.get(GetSensorUsageReportUseCase::class, null, null),
            getAverageGlucoseReport = locator.get(GetAverageGlucoseReportUseCase::class, null, null),
            getGmiReport = locator.get(GetGmiReportUseCase::class, null, null),
            getAverageDayReport = locator.get(GetAverageDayReportUseCase::class, null, null),
            getInsulinSummaryReport = locator.get(GetInsulinSummaryReportUseCase::class, null, null),
            getPostMealGlucoseReport = locator.get(GetPostMealGlucoseReportUseCase::class, null, null),
            getFastingGlucoseReport = locator.get(GetFastingGlucoseReportUseCase::class, null, null),
            getGlucoseVariabilityReport = locator.get(GetGlucoseVariabilityReportUseCase::class, null, null),
            getGlucoseHistoryReport = locator.get(GetGlucoseHistoryReportUseCase::class, null, null),
            eventsDataServiceProvider = locator.get(IEventsDataService::class, null, null),
            eventSettingsRepository = locator.get(EventSettingsRepository::class, null, null),
            targetRangeSettingsService = locator.get(TargetRangeSettingsService::class, null, null)
        )
    }
}
