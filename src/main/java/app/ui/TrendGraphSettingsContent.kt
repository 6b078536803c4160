/*
 * Supplies the composable body for the trend graph settings screen, rendering
 * TrendGraphSettingsScreen from the fragment's settings view model and trend graph UI state. Each
 * screen callback is a separate action object built around the same fragment, so user events route
 * back to it. Only the back-press action also receives the isBackPressEnabled flag. The whole body
 * is skipped when the Composer reports it may skip.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphSettingsContent(
    private val fragment: TrendGraphSettingsFragment,
    private val isBackPressEnabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both inputs are read from the fragment on each composition rather than stored here,
            // so every recomposition sees the fragment's current values.
            val trendGraphSettingsViewModel = fragment.viewModel
            val trendGraphUIState = fragment.trendGraphComposeViewModel.trendGraphUIState
            TrendGraphSettingsScreen(
                trendGraphSettingsViewModel = trendGraphSettingsViewModel,
                trendGraphUIState = trendGraphUIState,
                onNavigateToTargetRanges = NavigateToTargetRangeAction(fragment),
                onClick = TrendGraphSettingsClickAction(fragment),
                onConsentAgreed = TrendGraphConsentAction(fragment),
                onBackPressed = TrendGraphBackPressAction(fragment, isBackPressEnabled),
                onResetRanges = ResetTrendRangesAction(fragment),
                onUpdateVeryHighTargetRange = VeryHighTargetRangeUpdater(fragment),
                onUpdatedLowTargetRange = LowTargetRangeUpdater(fragment),
                onUpdateHighTargetRange = TrendHighTargetUpdater(fragment),
                composer = composer,
                changed = (TrendGraphUIState.`$stable` shl 3) or 8
            )
        }
    }
}
