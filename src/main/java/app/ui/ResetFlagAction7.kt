/*
 * No-argument callback that resets the held Boolean state by passing false to setBooleanState.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ResetFlagAction7(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        state.setBooleanState(false)
    }
}
