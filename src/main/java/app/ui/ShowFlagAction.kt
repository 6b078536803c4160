/*
 * Callable that passes true to setFlag on the given Boolean state when invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShowFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.setFlag(true)
    }
}
