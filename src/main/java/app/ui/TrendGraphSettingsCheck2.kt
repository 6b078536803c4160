/*
 * Singleton callback that accepts a trend graph settings state and ignores it.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendGraphSettingsCheck2 : (TrendGraphSettingsState) -> Unit {
    /**
     * Any state passed in has no effect.
     */
    override fun invoke(state: TrendGraphSettingsState) {
        // no-op
    }
}
