/*
 * Creates an AverageGlucoseMapper whose single dependency, the units configuration, is fetched
 * from the service locator; the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.report.AverageGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

object AverageGlucoseMapperFactory : (ServiceLocator, ArgumentList) -> AverageGlucoseMapper {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): AverageGlucoseMapper {
        return AverageGlucoseMapper(
            p1.get(UnitsConfig::class, null, null) as UnitsConfig
        )
    }
}
