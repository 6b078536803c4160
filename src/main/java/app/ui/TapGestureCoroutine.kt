/*
 * Runs Compose tap detection in a pointer-input scope and hands taps to a LinkTapHandler built
 * from the annotated text, URI handler and layout-result state.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Pointer-input coroutine that delegates taps to [LinkTapHandler].
 */
class TapGestureCoroutine(
    val string: AnnotatedString,
    val handler: UriHandler,
    val state: MutableState<TextLayoutResult?>,
) {

    suspend fun PointerInputScope.detect() {
        // One LinkTapHandler is built for each detect call and receives every tap's position.
        detectTapGestures(onTap = LinkTapHandler(string, handler, state))
    }
}
