/*
 * A callback that stores each Rect it receives in the given Compose MutableState, replacing the
 * previous value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateSetter3(
    private val stateHolder: MutableState<Rect?>
) : Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {
        stateHolder.value = rect
    }
}
