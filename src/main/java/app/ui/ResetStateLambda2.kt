package app.ui

import androidx.compose.runtime.MutableState

/**
 * Hides the alert state, then runs the click callback.
 */

class ResetStateLambda2(
    private val onClick: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Set the alert state to not visible
        setBooleanState(visibleState, false)
        // Run the click callback
        onClick.invoke()
    }
}
