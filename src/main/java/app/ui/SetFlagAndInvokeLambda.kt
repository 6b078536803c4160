/*
 * Callback that ignores its MutableState argument, calls onClick with an empty string, then sets
 * visibleState to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetFlagAndInvokeLambda(
    private val onClick: (String) -> Unit,
    private val visibleState: MutableState<Boolean>
) : (MutableState<*>) -> Unit {
    override fun invoke(obj: MutableState<*>) {
        onClick("")
        visibleState.value = true
    }
}
