/*
 * A single shared callback that takes a trend graph settings state and does nothing with it.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

internal object TrendGraphSettingsLambda : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {
    }
}
