/*
 * Singleton function object that accepts a trend graph settings state and returns without reading
 * or changing it.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

internal object TrendGraphSettingsValidator : (TrendGraphSettingsState) -> Unit {
    override operator fun invoke(state: TrendGraphSettingsState) {
    }
}
