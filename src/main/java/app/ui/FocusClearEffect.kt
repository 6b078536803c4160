/*
 * Suspend effect that acts only when the clear-focus state reads true. It sets that state with
 * setStateFlag(false), clears focus, hides the keyboard if a controller exists, and then sets the
 * request trigger.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope

private class ClearFocusEffect(
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val clearFocus: MutableState<Boolean>,
    private val triggerRequest: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // If the "clear" flag is set, clear the focus and set the request trigger
        if (clearFocus.isStateTrue())
        {
            // The flag is reset before anything else, so later invocations do nothing until it is
            // set true again.
            clearFocus.setStateFlag(false)
            focusManager.clearFocus()
            keyboard?.hide()

            // The trigger is set last, after focus and keyboard have been dismissed.
            triggerRequest.setStateFlag(true)
        }
    }
}
