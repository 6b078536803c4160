/*
 * A singleton function over trend graph settings state whose invocation does nothing.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendSettingsHandler2 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(
        state: TrendGraphSettingsState
    ) {
    }
}
