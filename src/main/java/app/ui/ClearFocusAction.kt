/*
 * Callable that clears the current Compose focus through the stored focus manager when invoked.
 */
package app.ui

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(val manager : FocusManager) : () -> Unit {
    override fun invoke() {
        return manager.clearFocus()
    }
}
