/*
 * Adapts a Boolean callback so each value passed in is written to the held state through setFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Writes visibility changes into [visibleState]. */
class VisibilityStateSetter(
    private val visibleState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        visibleState.setFlag(visible)
    }
}
