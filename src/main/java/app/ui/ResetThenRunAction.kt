package app.ui

import androidx.compose.runtime.MutableState

/**
 * Function that resets the trigger flag, then runs the
 * primary action, then the secondary action.
 */
class ResetThenRunAction(
    private val primary: () -> Unit,
    private val secondary: () -> Unit,
    private val trigger: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setBooleanState(trigger, false)
        primary()
        secondary()
    }
}
