/*
 * Size-change callback that, when enabled, converts a measured pixel width to Dp with the given
 * density and writes it into shared state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class GraphWidthUpdater(
    private val enabled: Boolean,
    private val density: Density,
    private val state: MutableState<Dp>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        if (enabled) {
            state.value = with(density) { size.width.toDp() }
        }
    }
}
