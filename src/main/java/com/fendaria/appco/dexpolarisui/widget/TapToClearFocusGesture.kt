/*
 * Runs a tap detector that clears focus on every tap and suspends while listening, so it must run
 * within a pointer-input scope.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.MarkerAnnotation

@MarkerAnnotation
suspend fun PointerInputScope.tapToClearFocusGesture(focusManager: FocusManager) {
    detectTapGestures(onTap = ClearFocusOnTap(focusManager))
}
