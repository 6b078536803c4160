/*
 * Captures a waveform state and a modifier so that a later composable call draws GraphBody with
 * them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedComposableLambda(
    val graph: WaveformState,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) {
    @Composable
    operator fun invoke() {
        GraphBody(graph, modifier)
    }
}
