/*
 * A no-argument callback that sets the captured Boolean state to true through SpikeStateHelper on
 * every call.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class SetFlagTrueLambda2(flagState: MutableState<Boolean>) : () -> Unit {
    private val flagState: MutableState<Boolean>

    init {
        this.flagState = flagState
    }

    override operator fun invoke() {
        SpikeStateHelper.setSpikeFlag(flagState, true)
    }
}
