/*
 * Callback that stores each reported Rect into Compose state, so anything reading that state
 * recomposes.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateSetter(val state: MutableState<Rect>) : Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {
        state.value = rect
    }
}
