/*
 * Converts a wrapped state's optional mg/dL bounds into the configured glucose unit and passes
 * flags and source through unchanged.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import app.ui.Injectable
import app.ui.Stroke2
import app.ui.WrappedState
import common.glucoseValueOf

@Injectable
class FastingGlucoseMapper(internal val unitsConfig: UnitsConfig) {

	operator fun invoke(state: WrappedState): Stroke2 =
		Stroke2(
			min = state.state.minMgdl?.glucoseValueOf(unitsConfig.glucoseUnit) ?: Mgdl(0u).glucoseValueOf(unitsConfig.glucoseUnit),
			flags = state.state.flags,
			max = state.state.maxMgdl?.glucoseValueOf(unitsConfig.glucoseUnit),
			source = state.state.source
		)
}
