package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

// Effect block: once the text is empty, drops focus and hides the keyboard.
class ClearFocusOnEmptyAction(
    private val text: String,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (text.isEmpty()) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }
}
