/*
 * Composable callable that draws the glucose range chart's label row from a captured waveform
 * state, label array and modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StringArrayContentLambda {
    val state: WaveformState
    /**
     * The array is passed by reference to LabelRow, not copied here.
     */
    val labels: Array<String>
    val modifier: Modifier
    val flags: Int
    val defaults: Int

    constructor(state: WaveformState, labels: Array<String>, modifier: Modifier, flags: Int, defaults: Int) {
        this.state = state
        this.labels = labels
        this.modifier = modifier
        this.flags = flags
        this.defaults = defaults
    }

    @Composable
    fun invoke() {
        GlucoseRangeChart.LabelRow(
            this.state, this.labels, this.modifier
        )
    }
}
