/*
 * Builds a ReportsToStatesMapper by fetching seven report mappers from the service locator and
 * passing them to its constructor. The args list is never read. Each lookup passes the mapper
 * class with two nulls and casts the result with an unchecked as. A missing or wrongly typed
 * registration therefore throws at that lookup, before the mapper is built.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageDayMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.FastingGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.HistoryGraphMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.InsulinSummaryMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.PostMealGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.mapper.report.TimeInRangeMapper

object ReportsStateFactory : (ServiceLocator, ArgumentList) -> ReportsToStatesMapper {

    override fun invoke(serviceLocator: ServiceLocator, args: ArgumentList): ReportsToStatesMapper {
        val fastingGlucoseMapper = serviceLocator.get(FastingGlucoseMapper::class, null, null) as FastingGlucoseMapper
        val postMealGlucoseMapper = serviceLocator.get(PostMealGlucoseMapper::class, null, null) as PostMealGlucoseMapper
        val averageGlucoseMapper = serviceLocator.get(AverageGlucoseMapper::class, null, null) as AverageGlucoseMapper
        val insulinSummaryMapper = serviceLocator.get(InsulinSummaryMapper::class, null, null) as InsulinSummaryMapper
        val timeInRangeMapper = serviceLocator.get(TimeInRangeMapper::class, null, null) as TimeInRangeMapper
        val averageDayMapper = serviceLocator.get(AverageDayMapper::class, null, null) as AverageDayMapper
        val historyGraphMapper = serviceLocator.get(HistoryGraphMapper::class, null, null) as HistoryGraphMapper
        // The arguments follow the constructor's parameter order, not the lookup order: average
        // glucose comes first, then fasting, post-meal, insulin, average day, time in range and
        // history graph.
        return ReportsToStatesMapper(averageGlucoseMapper, fastingGlucoseMapper, postMealGlucoseMapper, insulinSummaryMapper, averageDayMapper, timeInRangeMapper, historyGraphMapper)
    }

}
