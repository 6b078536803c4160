/*
 * Moves a flag between two states: when state reads as set, state1 is set true and state is
 * cleared; otherwise nothing changes.
 */
package app.ui

import androidx.compose.runtime.MutableState

class MarkMessageReadCoroutine(
    private val state: MutableState<Boolean>,
    private val state1: MutableState<Boolean>
) {

    suspend fun runStep() {
        val booleanValue: Boolean = isFlagSet(state)
        if (booleanValue) {
            setFlag2(state1, true)
            setFlag4(state, false)
        }
    }
}
