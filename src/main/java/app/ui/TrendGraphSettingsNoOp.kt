/*
 * Trend graph settings callback that ignores the state it receives.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsNoOp: (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
        // no op
    }
}
