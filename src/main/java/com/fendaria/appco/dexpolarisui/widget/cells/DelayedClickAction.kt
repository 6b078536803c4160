/*
 * Debounces a toggle click: an accepted call records its time, flips checkedValue unless
 * isDisabled is set, and then runs onClick even when disabled.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class DelayedClickAction(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        val last = lastClickTime.longValue
        // Ignore clicks arriving within debounceInterval of the last accepted one
        if (now - last < debounceInterval) {
            return
        }
        // Only accepted calls move the stamp: with an interval of 500 after a click at 700, a call
        // at 1000 is dropped and a call at 1200 is accepted.
        lastClickTime.longValue = now

        if (!isDisabled) {
            checkedValue.value = !checkedValue.value
        }
        onClick()
    }
}
