/*
 * Holds every argument of one trend graph settings content call so the Compose runtime can run
 * that call again with a Composer. Invoking it passes the stored view model, state and callbacks
 * back to TrendGraphSettingsContent unchanged. The suppression lets this file call
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

/**
 * Restart lambda that re-invokes the trend graph settings content with its captured arguments.
 */
class TrendGraphSettingsComposable(
    private val viewModel: TrendGraphSettingsViewModel,
    private val state: TrendGraphUIState,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: () -> Unit,
    private val onQuaternary: () -> Unit,
    private val onClose: () -> Unit,
    private val onGraphRangeChanged: (Nothing) -> Unit,
    private val onGraphStyleChanged: (Nothing) -> Unit,
    private val onGraphUnitChanged: (Nothing) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags are ignored; the flags passed on come only from the value captured
     * at construction.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val viewModel: TrendGraphSettingsViewModel = viewModel
        val state: TrendGraphUIState = state
        // Setting bit 0 of the captured flags tells Compose to run the body rather than skip it.
        // updateChangedFlags then adjusts the per-parameter bits for this re-invocation.
        TrendGraphSettingsContent(
            viewModel = viewModel,
            state = state,
            onPrimary = this.onPrimary,
            onSecondary = this.onSecondary,
            onTertiary = this.onTertiary,
            onQuaternary = this.onQuaternary,
            onClose = this.onClose,
            onGraphRangeChanged = this.onGraphRangeChanged,
            onGraphStyleChanged = this.onGraphStyleChanged,
            onGraphUnitChanged = this.onGraphUnitChanged,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
