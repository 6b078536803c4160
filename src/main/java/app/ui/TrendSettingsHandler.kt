package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

// Accepts the settings state and does nothing with it.
object TrendSettingsHandler : Function1<TrendGraphSettingsState, Unit> {
    override operator fun invoke(graphSettingsState: TrendGraphSettingsState) {
    }

}
