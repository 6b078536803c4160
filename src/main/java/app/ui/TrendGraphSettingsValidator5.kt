/*
 * A no-op handler for trend graph settings state, for callers that require a
 * TrendGraphSettingsState callback.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

internal object TrendGraphSettingsValidator5 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(uiState: TrendGraphSettingsState) {
        // Intentionally does nothing.
    }
}
