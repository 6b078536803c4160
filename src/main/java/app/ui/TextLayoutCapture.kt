/*
 * Text layout callback that writes each new layout result into caller-owned mutable state,
 * replacing the previous one.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutCapture(
    val textLayoutState: MutableState<TextLayoutResult?>
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) { textLayoutState.value = result }
}
