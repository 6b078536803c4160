/*
 * Sets the state to true on each call if enabled; otherwise does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateTrueLambda4(
    private val enabled: Boolean,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (this.enabled) {
            this.state.value = true
        }
    }
}
