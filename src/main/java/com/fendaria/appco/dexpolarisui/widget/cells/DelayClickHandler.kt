/*
 * Click debouncer with the same logic as CellSingleClickHandler, used by DelayClickableModifier:
 * clicks closer than debounceInterval ms to the last accepted one are dropped.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DelayClickHandler(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue < debounceInterval) {
            return
        }
        lastClickTime.longValue = now

        // isDisabled only blocks the toggle; onClick below still runs for every accepted click.
        if (!isDisabled) {
            checkedValue.value = !checkedValue.value
        }

        onClick()
    }
}
