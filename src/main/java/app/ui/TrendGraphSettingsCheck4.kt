package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState

@MarkerAnnotation
object TrendGraphSettingsCheck4 : Function1<TrendGraphSettingsState, Unit> {
	// Accepts the settings state and does nothing with it
	override fun invoke(graphState: TrendGraphSettingsState) {
	}
}
