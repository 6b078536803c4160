package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

private class LineCountObserver(
    private val lineCountState: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(layout: TextLayoutResult) {
        // True once the laid-out text wraps onto more than one line
        lineCountState.value = layout.lineCount > 1
    }
}
