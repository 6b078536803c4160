package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

fun ClearFocusEffect(
    focusRequesters: List<FocusRequester>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    state: State<PageListArgs>
) {
    val args = ActivationCodeScreen.fragment(state)
    val hasError = args.error != null
    val allValid = args.items.all { it != null }
    // Drop focus and hide the keyboard once an error is shown and every entry is set.
    if (hasError && allValid) {
        focusRequesters.forEach { it.freeFocus() }
        focusManager.clearFocus(force = false)
        keyboardController?.hide()
    }
}
