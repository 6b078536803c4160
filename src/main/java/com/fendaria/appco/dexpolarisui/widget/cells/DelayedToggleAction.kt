/*
 * Debounces and toggles in the same way as DelayedClickAction. A call within debounceInterval ms
 * of the last accepted one returns early. An accepted call stamps lastClickTime, flips
 * checkedValue unless isDisabled is set, and then runs onClick.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class DelayedToggleAction(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        val last = lastClickTime.longValue
        // Ignore clicks arriving within debounceInterval of the last accepted one
        if (now - last < debounceInterval) {
            return
        }
        lastClickTime.longValue = now

        if (!isDisabled) {
            val previousCheckedValue = checkedValue.value
            // x xor true equals !x, so false becomes true and true becomes false.
            checkedValue.value = previousCheckedValue xor true
        }
        onClick()
    }
}
