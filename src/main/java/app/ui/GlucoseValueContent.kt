/*
 * Builds the display text for the latest glucose reading and passes it to GlucoseRangeChart.Chart
 * along with the key and the previous reading's chart Y position.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class GlucoseValueContent(
    val waveform: WaveformState,
    val valueState: WaveformState,
    val key: Long
) {
    @Composable
    fun Content() {
        // In mmol mode, the mg/dL reading is converted and then formatted. Otherwise, the mg/dL
        // value is shown as a whole number.
        val value: String = if (waveform.isMmol) {
            val value = Mgdl(valueState.reading.latest.value.glucose.toUInt()).toMmol().value
            val measurement: Measurement = Measurement(value)
            val glucose: AnalyticsCardsSelector3 = AnalyticsCardsSelector3.instance
            formatGlucose(measurement, glucose)
        } else valueState.reading.latest.value.glucose.toInt().toString()
        val previous = valueState.reading.previous
        // Stays null when there is no previous reading.
        val it: String? = previous?.let {
            GlucoseRangeChart.mapValueToY(waveform, it.value.glucose).toInt().toString()
        }
        GlucoseRangeChart.Chart(value, it, key)
    }
}
