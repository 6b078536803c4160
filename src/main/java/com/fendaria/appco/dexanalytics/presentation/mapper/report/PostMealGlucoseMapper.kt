/*
 * Copies label, minutes and tag from a wrapped state and converts its optional mg/dL reading into
 * the configured glucose unit, leaving it null when absent.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import app.ui.Injectable
import app.ui.SizeSpec
import app.ui.StateWrapper2
import common.glucoseValueOf

@Injectable
class PostMealGlucoseMapper(internal val unitsConfig: UnitsConfig) {

	operator fun invoke(state: StateWrapper2): SizeSpec =
		SizeSpec(
			label = state.state.label,
			minutes = state.state.minutes,
			mgdl = state.state.mgdl?.glucoseValueOf(unitsConfig.glucoseUnit),
			tag = state.state.tag
		)
}
