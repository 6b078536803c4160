/*
 * Debounces clicks against a shared timestamp, toggles checkedValue unless disabled, then calls
 * onClick.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class CellSingleClickHandler(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Rejected clicks keep the old timestamp: with interval 500 and last accept at 1000, a
        // click at 1300 is dropped, one at 1500 passes.
        if (now - lastClickTime.longValue < debounceInterval) {
            return
        }
        lastClickTime.longValue = now

        if (!isDisabled) {
            checkedValue.value = !checkedValue.value
        }

        onClick()
    }
}
