/*
 * Snapshots the layout scope's constraint container as a RawConstraintSet. If either state is
 * still null, the set is stored directly in both states. Otherwise it is offered to the channel
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    val scope: ConstraintLayoutScope,
    val state: MutableState<RawConstraintSet?>,
    val lastSetState: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (state.value != null && lastSetState.value != null) {
            channel.trySend(constraintSet)
        } else {
            state.value = constraintSet
            lastSetState.value = state.value
        }
    }
}
