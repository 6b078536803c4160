/*
 * Callable that hides a composable by setting its shared visibility state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissStateLambda(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
