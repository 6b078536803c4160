/*
 * A no-argument action that sets the held Boolean Compose state to false on every run.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction6(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        setBooleanState(state, false)
    }
}
