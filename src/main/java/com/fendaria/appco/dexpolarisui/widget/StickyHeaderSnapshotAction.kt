/*
 * Takes a RawConstraintSet snapshot of a clone of the scope's container object on each call. The
 * first call, while either state is null, stores the snapshot in both start and end. Later calls,
 * once both are set, offer the snapshot to the channel with trySend, which never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class StickyHeaderSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val snapshot =
            RawConstraintSet(
                scope.containerObject.clone(),
            )

        if (start.value != null && end.value != null) {
            channel.trySend(snapshot)
        } else {
            start.value = snapshot
            // end reads start back, so both states hold the same snapshot instance after seeding.
            end.value = start.value
        }
    }
}
