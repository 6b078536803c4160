/*
 * Factory that builds a FastingGlucoseMapper around the UnitsConfig fetched from the given module.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.mapper.report.FastingGlucoseMapper
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig

object FastingGlucoseMapperFactory : Function2<_u1addu871u865, _u1acbu871u865, FastingGlucoseMapper> {
    override fun invoke(module: _u1addu871u865, params: _u1acbu871u865): FastingGlucoseMapper {
        // The lookup result is cast, so anything other than a UnitsConfig throws
        // ClassCastException here.
        return FastingGlucoseMapper(
            (module.ࡧ_ࡡ_5(UnitsConfig::class, null, null) as UnitsConfig)
        )
    }
}
