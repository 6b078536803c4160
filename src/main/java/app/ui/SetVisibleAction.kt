/*
 * A no-argument action that marks the held state visible; calling it again keeps it true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetVisibleAction(private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
