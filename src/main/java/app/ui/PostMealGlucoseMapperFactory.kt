package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.report.PostMealGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

/**
 * Factory for [PostMealGlucoseMapper] instances, built with the [UnitsConfig]
 * taken from the locator.
 */
object PostMealGlucoseMapperFactory : (ServiceLocator, ParametersHolder) -> PostMealGlucoseMapper {
    override fun invoke(locator: ServiceLocator, params: ParametersHolder): PostMealGlucoseMapper {
        val unitsConfig: UnitsConfig = locator.get(UnitsConfig::class, null, null)
        return PostMealGlucoseMapper(unitsConfig)
    }
}
