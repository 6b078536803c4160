/*
 * Layout placement step that puts each measured child at a horizontal position taken from the
 * waveform sample with the same index, shifted left by a pixel offset.
 */
package app.ui

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlacementLambda(
    val listPlaceables: List<Placeable>,
    val waveform: WaveformState,
    val offsetInPixels: Float
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p0: Placeable.PlacementScope) {
        with(p0) {
            // samples needs at least as many entries as listPlaceables. For example, sample 10.6
            // with offset 3.0 gives x = 8, since 7.6 rounds to 8; y is always 0.
            listPlaceables.forEachIndexed { index, placeable ->
                placeable.place((waveform.samples[index] - offsetInPixels).roundToInt(), 0)
            }
        }
    }
}
