/*
 * A settings callback that takes a trend graph settings state and does nothing.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsLambda3 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(p1: TrendGraphSettingsState) {
    }
}
