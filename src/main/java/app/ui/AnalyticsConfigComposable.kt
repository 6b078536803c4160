@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

// Recompose callback that re-runs the analytics composable with the stored change flags.
class AnalyticsConfigComposable(
    private val config: AnalyticsConfig,
    private val flags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        AnalyticsModule(config, composer, updateChangedFlags(flags or 1))
    }
}
