/*
 * Captures the current constraint layout container as a RawConstraintSet: the first capture seeds
 * the start and end states, and each later one is pushed into the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import app.ui.MarkerAnnotation
import kotlinx.coroutines.channels.Channel

@MarkerAnnotation
internal class CellSingleViewSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The first capture fills both states; later captures are sent to the channel
        val json = scope.containerObject.clone()
        val newRawConstraintSet = RawConstraintSet(json)
        // Either state being null counts as uninitialised, so both are reset to the same new set.
        if (start.value == null || end.value == null) {
            start.value = newRawConstraintSet
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel is full or closed, this set is dropped
            // without error.
            channel.trySend(newRawConstraintSet)
        }
    }
}
