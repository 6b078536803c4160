package app.ui

import androidx.compose.ui.focus.FocusManager

/**
 * Reports `true` to the callback when the reading is not available in session, then clears focus.
 */
class ClearFocusAction2(
    private val entry: SessionEntry,
    private val callback: (Boolean) -> Unit,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {

        if (entry.category == EventCategory2.IN_SESSION_READING_NOT_AVAILABLE) {
            callback(true)
        }

        // clear focus
        focusManager.clearFocus()
    }
}
