/*
 * Callback that writes each Rect it receives into the held MutableState, replacing the previous
 * value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateUpdater2(
    private val state: MutableState<Rect>
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        state.value = rect
    }
}
