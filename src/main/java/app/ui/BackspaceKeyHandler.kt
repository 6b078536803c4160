package app.ui

import androidx.compose.ui.input.key.KeyEvent

/**
 * Keyboard key handler lambda.
 *
 * Detects backspace on empty text
 * via Android native key code (67 = KEYCODE_DEL).
 */
class BackspaceKeyHandler(
    private val text: String?,
    private val onBackspaceOnEmpty: () -> Unit
) : Function1<KeyEvent, Boolean> {

    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeEvent = keyEvent.nativeKeyEvent
        if (nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_DEL) {
            // Backspace pressed when text is empty
            if (text == null || text.isEmpty()) {
                onBackspaceOnEmpty()
            }
        }
        return false
    }
}
