/*
 * Writes each Rect it receives into the held MutableState, replacing the previous value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

class RectStateSetter2(private val rectState: MutableState<Rect>) : (Rect) -> Unit {
    override fun invoke(it: Rect) { rectState.value = it }
}
