/*
 * A (Rect) -> Unit callback that writes each received Rect into a MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class RectStateUpdater3(
    val state: MutableState<Rect>
) : (Rect) -> Unit {
    override fun invoke(newRect: Rect) { state.value = newRect }
}
