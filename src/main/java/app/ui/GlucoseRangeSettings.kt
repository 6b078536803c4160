package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

data class GlucoseRangeSettings(
	var title: AbstractGlucoseRange,
	var subtitle: AbstractGlucoseRange,
	var description: AbstractGlucoseRange,
	var footnote: AbstractGlucoseRange,
	var lowerLimit: Double,
	var upperLimit: Double,
	var units: GlucoseUnits,
	var targetValue: Double,
	var increment: Double,
	var valueRange: ClosedRange<Double>?
) {
	// True when the title range is enabled and its value lies above the target value
	fun isTitleAboveTarget(): Boolean = title.enabled && title.value > targetValue

	companion object {
		const val SEVEN_PLUS_SIX = 13
		const val LIMIT = 400.0
		const val FLAG_COUNT = 8
	}
}
