/*
 * Supplies a function that, applied to a Koin module, adds sixteen factory definitions so that
 * each listed use case can be resolved from that module's container, each built around one
 * dependency that is looked up by type.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.events.GetEventsUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.insights.info.GetInsightsInfoUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.insights.notifications.GetInsightNotificationsUseCase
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
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.SaveReportsSettingsUseCase
import org.koin.core.module.Module

// Registers every analytics use case as a factory in the root scope.
object UseCaseModule : (Module) -> Unit {

    /**
     * Since the object is a (Module) -> Unit, it can be passed wherever a module-building lambda
     * is expected; calling it only adds definitions to the given module and keeps no state of its
     * own.
     */
    override fun invoke(module: Module) {
        // with makes the passed module the receiver, so every factory call below registers on that
        // instance.
        with(module) {

            // With factory, Koin runs this block on every request, so each injection point
            // receives a new use case instance rather than a shared one.
            factory {
                // get() resolves the single constructor argument by its declared type; if no
                // matching definition exists, the failure surfaces when this use case is
                // requested, not when the module is built.
                GetEventsUseCase(get())
            }

            factory {
                GetInsightsInfoUseCase(get())
            }

            factory {
                GetInsightNotificationsUseCase(get())
            }

            factory {
                GetReportsUseCase(get())
            }

            factory {
                GetTimeInRangeReportUseCase(get())
            }

            factory {
                GetSensorUsageReportUseCase(get())
            }

            factory {
                GetAverageGlucoseReportUseCase(get())
            }

            factory {
                GetGmiReportUseCase(get())
            }

            factory {
                GetAverageDayReportUseCase(get())
            }

            factory {
                GetInsulinSummaryReportUseCase(get())
            }

            factory {
                GetPostMealGlucoseReportUseCase(get())
            }

            factory {
                GetFastingGlucoseReportUseCase(get())
            }

            factory {
                GetGlucoseVariabilityReportUseCase(get())
            }

            factory {
                GetGlucoseHistoryReportUseCase(get())
            }

            // The save and flow use cases are separate factories, so any state they share must
            // come through their injected dependency.
            factory {
                SaveReportsSettingsUseCase(get())
            }

            factory {
                GetReportsSettingsFlowUseCase(get())
            }
        }
    }
}
