/*
 * Accepts a trend graph settings state and does nothing with it.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendSettingsCallback : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
    }
}
