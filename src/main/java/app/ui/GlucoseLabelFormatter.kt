/*
 * Contract for rendering a glucose reading, whether numeric or already text, as two labels for a
 * given unit and alert level.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits

interface GlucoseLabelFormatter {
    fun format(value: Double, units: GlucoseUnits, level: AlertLevel): Pair<CharSequence, CharSequence>
    fun formatText(text: String, units: GlucoseUnits, level: AlertLevel): Pair<CharSequence, CharSequence>
}
