/*
 * Emits one LabelText per value, labeled only when the value is selected and highlighted when it
 * is in state.highlighted.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun FloatChipsComposable(
    values: List<Float>,
    selected: List<Float>,
    state: WaveformState
) {
    values.forEach { value ->
        val label = if (value in selected) {
            // 11f skips unit formatting; the integer path truncates, so 7.9f shows 7.
            if (state.showUnit && value != 11f) {
                measurementLabel(Measurement(value), LabelFormat.Default)
            } else {
                value.toInt().toString()
            }
        } else {
            ""
        }
        LabelText(
            label = label,
            highlighted = state.highlighted.contains(value)
        )
    }
}
