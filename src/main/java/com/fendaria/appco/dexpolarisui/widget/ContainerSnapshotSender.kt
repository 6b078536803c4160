@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.ui.MarkerAnnotation
import kotlinx.coroutines.channels.Channel

/**
 * Used in a ConstraintLayout to snapshot its container's constraints. The first snapshot
 * initializes the start and end states; later snapshots are sent to the channel.
 */
@MarkerAnnotation
internal class ContainerSnapshotSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloned so the stored snapshot is a separate object from the live container.
        val snapshot = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // Start and end share one snapshot until both are set.
            end.value = start.value
        } else {
            // trySend never suspends; if the channel is full or closed, this snapshot is dropped.
            channel.trySend(element = snapshot)
        }
    }
}
