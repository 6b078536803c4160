package app.ui

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import app.ui._u1acbu871u865
import app.ui._u1addu871u865

class CalculationsConfigGetter {
    operator fun invoke(
        scope: _u1addu871u865,
        parametersHolder: _u1acbu871u865
    ): Any? {
        // Resolve AnalyticsConfig from the scope without qualifier or parameters
        return (scope.ࡧ_ࡡ_5(AnalyticsConfig::class, null, null) as AnalyticsConfig).calculationsConfig
    }
}
