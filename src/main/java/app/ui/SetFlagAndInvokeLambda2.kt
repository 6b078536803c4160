package app.ui

import androidx.compose.runtime.MutableState

// Runs the action, then marks the state as set.
class SetFlagAndInvokeLambda2(
    private val lambda: () -> Unit,
    private val wasClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        lambda()
        wasClicked.value = true
    }
}
