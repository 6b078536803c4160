/*
 * Listener object for TrendGraphSettingsState updates. Calling it has no effect.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsValidator2 : (TrendGraphSettingsState) -> Unit {

    override fun invoke(state: TrendGraphSettingsState) {
        // Intentionally ignores the settings state
    }
}
