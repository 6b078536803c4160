package app.ui

import androidx.compose.runtime.MutableState

/** Lambda handler that sets the captured visibility state to false. */
class VisibilityDismissAction(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setBooleanState(visibleState, false)
    }
}
