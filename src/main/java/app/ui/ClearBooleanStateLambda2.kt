/*
 * Callback that sets the given Compose Boolean state to false on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ClearBooleanStateLambda2(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
