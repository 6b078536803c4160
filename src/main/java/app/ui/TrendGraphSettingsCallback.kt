/*
 * A listener for trend graph settings state that discards every update it receives.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsCallback : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
        // Settings changes are deliberately ignored.
    }
}
