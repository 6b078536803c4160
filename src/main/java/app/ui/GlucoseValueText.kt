/*
 * Shows the latest glucose reading as a label, in mmol when the chart is set to mmol and in mg/dL
 * otherwise, with an optional range value mapped to a chart Y position.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@Composable
fun GlucoseValueText(
    chartProperties: WaveformState,
    data: WaveformState,
    colorOfText: Color
) {
    val value =
        if (chartProperties.useMmol) formatGlucoseValue(
            MmolValue(Mgdl(data.latest.reading.measurement.value.toUInt()).toMmol().value),
            GlucoseFormat
        )
        else data.latest.reading.measurement.value.toInt().toString()
    // Null when the latest reading has no range, in which case DrawLabel gets no second value.
    val trendValue = data.latest.range?.let { it1 ->
        mapValueToY(chartProperties, it1.measurement.value).toInt().toString()
    }
    DrawLabel(value, trendValue, colorOfText)
}
