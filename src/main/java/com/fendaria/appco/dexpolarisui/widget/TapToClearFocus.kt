/*
 * Suspending pointer-input handler that holds a FocusManager and can be passed wherever a suspend
 * (PointerInputScope) -> Unit block is expected.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import ze.ComposableLambdaMarker

// Clears the current focus whenever a tap is detected.
@ComposableLambdaMarker
class TapToClearFocus(
    private val focusManager: FocusManager
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectTapGestures keeps handling taps until its coroutine is cancelled, so this call
        // does not return while the block is active.
        pointerInputScope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
