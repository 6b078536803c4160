/*
 * Snapshots the scope's container as a raw constraint set, then either stores it in both states or
 * queues it on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SetConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val constraintSetState: MutableState<RawConstraintSet?>,
    private val pendingConstraintSetState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // The channel path needs both states to be set, and trySend does not suspend.
        if (constraintSetState.value != null && pendingConstraintSetState.value != null) {
            channel.trySend(constraintSet)
        } else {
            constraintSetState.value = constraintSet
            // Both states now hold this set, so later calls go to the channel.
            pendingConstraintSetState.value = constraintSetState.value
        }
    }
}
