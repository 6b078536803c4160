/*
 * Renders the trend-graph settings content inside DexPolarisUITheme, wrapping
 * TrendGraphSettingsContent with the fragment and flag in a remembered composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphSettingsContentLambda(private val fragment: TrendGraphSettingsFragment, private val flag: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        content(composer, flags)
    }

    fun content(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DexPolarisUITheme(
                null, false, false,
                rememberComposableLambda(2012709695, true, TrendGraphSettingsContent(fragment, flag), composer, 54),
                composer, 3456, 3
            )
        }
    }
}
