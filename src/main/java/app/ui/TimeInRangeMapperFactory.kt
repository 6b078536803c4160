/*
 * Builds a new TimeInRangeMapper on each call from the locator's UnitsConfig, following the same
 * shape as PostMealGlucoseMapperFactory; the parameters holder is ignored.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.report.TimeInRangeMapper
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

// ------------------------------------------------------------------------------------------------
//  Mapper factories
// ------------------------------------------------------------------------------------------------

/**
 * Factory for [TimeInRangeMapper] instances, built with the [UnitsConfig]
 * taken from the locator.
 */
object TimeInRangeMapperFactory : (ServiceLocator, ParametersHolder) -> TimeInRangeMapper {
    override fun invoke(locator: ServiceLocator, params: ParametersHolder): TimeInRangeMapper {
        // Fetched anew on every invoke rather than cached, since this object holds no state of its
        // own.
        val unitsConfig: UnitsConfig = locator.get(UnitsConfig::class, null, null)
        return TimeInRangeMapper(unitsConfig)
    }
}
