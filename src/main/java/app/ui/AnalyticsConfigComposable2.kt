/*
 * Wraps an AnalyticsConfig as a Compose lambda that draws AppContentKt.AnalyticsConfigContent for
 * it.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class AnalyticsConfigComposable2(
    val config: AnalyticsConfig
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked changed flags equal 2 and the composer reports it may skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppContentKt.AnalyticsConfigContent(config, composer, AnalyticsConfig.`$stable`)
        }
    }
}
