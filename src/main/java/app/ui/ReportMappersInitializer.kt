/*
 * Registers report-related mapper bindings into whatever Koin module it is invoked with, and is
 * meant to be passed where a module-configuring lambda is expected. Eight presentation mappers are
 * registered as factories and TargetRangeSettingsMapper as a single. Each definition calls a
 * no-argument constructor and resolves nothing from the container, so the registration order here
 * does not matter.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageDayMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.FastingGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.HistoryGraphMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.InsulinSummaryMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.PostMealGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.TimeInRangeMapper
import org.koin.core.module.Module

object ReportMappersInitializer : (Module) -> Unit {

    override fun invoke(module: Module) {
        // A factory definition makes Koin build a fresh mapper on every resolution, so no instance
        // is shared between injection sites.
        module.factory<FastingGlucoseMapper> {
            FastingGlucoseMapper()
        }
        module.factory<PostMealGlucoseMapper> {
            PostMealGlucoseMapper()
        }
        module.factory<AverageGlucoseMapper> {
            AverageGlucoseMapper()
        }
        module.factory<InsulinSummaryMapper> {
            InsulinSummaryMapper()
        }
        module.factory<TimeInRangeMapper> {
            TimeInRangeMapper()
        }
        module.factory<AverageDayMapper> {
            AverageDayMapper()
        }
        module.factory<HistoryGraphMapper> {
            HistoryGraphMapper()
        }
        module.factory<ReportsToStatesMapper> {
            ReportsToStatesMapper()
        }
        // A single definition creates one instance on first resolution and reuses it for every
        // later request from this module.
        module.single<TargetRangeSettingsMapper> {
            TargetRangeSettingsMapper()
        }
    }
}
