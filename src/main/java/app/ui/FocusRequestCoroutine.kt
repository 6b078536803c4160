/*
 * Requests focus and then runs the callback, but only while the UI state's hasFocus is true.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester

suspend fun focusRequestCoroutine(cmLevelUiState: InsulinUiState, focusRequester: FocusRequester, onFocused: () -> Unit) {
    if (cmLevelUiState.hasFocus) {
        focusRequester.requestFocus()
        onFocused.invoke()
    }
}
