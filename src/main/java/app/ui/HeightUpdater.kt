package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Callback that stores the measured height of the laid-out element in [heightState].
 */
class HeightUpdater(
    val heightState: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(value: LayoutCoordinates) {
        heightState.intValue = value.size.height
    }
}
