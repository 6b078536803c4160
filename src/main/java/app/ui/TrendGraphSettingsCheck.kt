/*
 * Trend graph settings callback whose empty body ignores every state passed in.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

class TrendGraphSettingsCheck : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
    }
}
