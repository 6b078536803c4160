/*
 * Singleton settings callback that accepts trend graph settings and ignores them entirely.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

object TrendSettingsCallback2 : (TrendGraphSettingsState) -> Unit {
    override fun invoke(settings: TrendGraphSettingsState) {
        // Intentionally left blank.
    }
}
