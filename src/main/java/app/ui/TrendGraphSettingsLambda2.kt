/*
 * A singleton settings-state callback that ignores every state it receives.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsLambda2 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(state: TrendGraphSettingsState) {}
}
