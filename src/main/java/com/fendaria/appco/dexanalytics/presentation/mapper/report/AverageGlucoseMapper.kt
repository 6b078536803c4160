/*
 * Maps a navigation state to a screen state in the user's glucose unit: an empty marker yields
 * only the unit preference, while a glucose value is converted for the content state.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import app.ui.ContentState2
import app.ui.EmptyMarker15
import app.ui.GlucoseValue2
import app.ui.Injectable
import app.ui.NavState
import app.ui.ScreenState6
import app.ui.UnitPreference
import common.glucoseValueOf

@Injectable
class AverageGlucoseMapper(internal val unitsConfig: UnitsConfig) {

	/**
	 * With no else branch, this when compiles only while the inner state can be just these two
	 * kinds.
	 */
	operator fun invoke(state: NavState): ScreenState6 =
		when (val info = state.state) {
			is EmptyMarker15 -> UnitPreference(unitsConfig.glucoseUnit)
			is GlucoseValue2 ->
				ContentState2(
					glucoseValue = info.glucose.glucoseValueOf(unitsConfig.glucoseUnit)
				)
		}
}
