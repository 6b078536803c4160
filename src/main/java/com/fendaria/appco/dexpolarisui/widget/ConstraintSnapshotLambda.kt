/*
 * Each time it is invoked, this snapshots the scope's current constraint container into a raw
 * constraint set. The first snapshot fills the shared start and end states; every later snapshot
 * goes into a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import app.ui.MarkerAnnotation

/**
 * Captures constraint snapshots
 */
@MarkerAnnotation
class ConstraintSnapshotLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val end: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val channel: Channel<androidx.constraintlayout.compose.RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val snapshot = androidx.constraintlayout.compose.RawConstraintSet(
            scope.containerObject.clone()
        )
        // If either state is still null there is no baseline yet, so both are set to the same
        // snapshot and start out equal.
        if (start.value == null || end.value == null) {
            start.value = snapshot
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot take is dropped.
            channel.trySend(snapshot)
        }
    }
}
