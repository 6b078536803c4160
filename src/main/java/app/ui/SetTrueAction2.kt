/*
 * A no-argument action that sets the held Boolean state to true via SpikeStateHelper.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTrueAction2(
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        SpikeStateHelper.setSpikeFlag(visibleState, true)
    }
}
