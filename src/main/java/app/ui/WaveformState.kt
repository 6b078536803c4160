package app.ui

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/** State holder using Compose mutable state for recomposition. */
@Alpha
@Immutable
data class WaveformState(
    val settings: DialogSettings,
    val scale: Float,
    val reversed: Boolean,
    val compact: Boolean,
) {

    var offset by mutableFloatStateOf(0f)
        private set

    /** Starts at [scale]. */
    var level by mutableFloatStateOf(scale)

    /** Starts at 0 when [compact], otherwise at 50. */
    var limit by mutableFloatStateOf(if (compact) 0f else 50f)

    /** Tick values, chosen by [compact]. */
    var heights by mutableStateOf<List<Float>>(if (compact) getMmolTicks() else getMgdlTicks())
        private set

    var velocity by mutableFloatStateOf(0f)
        private set

    var target by mutableFloatStateOf(0f)
        private set

    val samples: SnapshotStateList<Float> = mutableStateListOf()

    var buffered: List<Float> = ArrayList()
        private set

    var anchor by mutableFloatStateOf(0f)
        private set

    /** Size of the reversed or forward sample series, depending on [reversed]. */
    val sampleCount = if (reversed) settings.reversedSamples.size else settings.forwardSamples.size

    /** Replaces [heights]. */
    fun updateHeights(newHeights: List<Float>) {
        heights = newHeights
    }

    /** Replaces [buffered]. */
    fun setBuffered(newBuffered: List<Float>) {
        buffered = newBuffered
    }
}
