/*
 * Takes a snapshot of the layout scope's container constraints each time it is invoked. The first
 * snapshot fills both start and end states, and later snapshots are passed on through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.ui.MarkerAnnotation
import kotlinx.coroutines.channels.Channel

@MarkerAnnotation
class DexListSingleRadioConstraintLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val current = RawConstraintSet(scope.containerObject.clone())

        // The first constraint set fills both states; later ones go through the channel.
        if (start.value == null || end.value == null) {
            start.value = current
            // Both states hold the same snapshot instance.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot accept the snapshot, it is dropped.
            channel.trySend(current)
        }
    }
}
