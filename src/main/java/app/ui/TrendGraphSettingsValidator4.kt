/*
 * Accepts a trend graph settings state and ignores it, serving as a do-nothing callback.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsValidator4 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(settingsState: TrendGraphSettingsState) {
        //NO-OP
    }
}
