/*
 * Builds the range UI state from the analytics config, giving the graph target in mmol/L or mg/dL
 * to match the configured unit, plus the clock format.
 */
package com.fendaria.appco.dexanalytics.presentation.mapper.report

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import app.ui.Injectable
import app.ui.RangeUiState
import app.ui.SettingsHolder

@Injectable
class AverageDayMapper(val analyticsConfig: AnalyticsConfig) {
	internal operator fun invoke(visibility: SettingsHolder): RangeUiState {
		// True only for mmol/L; it picks the conversion below and is also passed as the last
		// RangeUiState argument.
		val visible = analyticsConfig.unitsConfig.glucoseUnit == GlucoseUnits.MillimolesPerLiter

		// Target value shown in the user's glucose unit
		val mgdl = analyticsConfig.graphConfig.unit
		val value = if (visible) {
			mgdl.toMmol().value
		} else {
			mgdl.valueInMgdl.toDouble()
		}

		return RangeUiState(
			visibility,
			value.toFloat(),
			analyticsConfig.is24HrFormat,
			visible,
		)
	}
}
