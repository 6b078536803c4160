/*
 * A callable action that sets the wrapped Compose boolean state to true on every call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTrueAction4(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.setBooleanState(true)
    }
}
