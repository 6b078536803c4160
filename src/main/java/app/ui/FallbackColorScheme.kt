/*
 * Supplies a fallback color scheme whose color is opaque black and whose line painter ignores
 * every argument it receives.
 */
package app.ui

import android.graphics.Color

data object FallbackColorScheme : ComposableBase() {

	override val fallbackColor: Int
		get() = Color.rgb(0, 0, 0)

	override fun createLinePainter(
		topPadding: Float,
		bottomPadding: Float,
		minValue: Float,
		maxValue: Float,
		canvasHeight: Int,
				xAxisUnitText: String,
		showTimeInGraph: Boolean,
	): LinePainter = LinePainter()
}
