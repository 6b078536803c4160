/*
 * Click handler that flips a shared checkbox state unless it is disabled, and ignores taps that
 * come within debounceInterval milliseconds of the last accepted tap.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxDebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val selectedValue: MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        click()
    }

    fun click() {
        val currentTime = System.currentTimeMillis()
        // With an interval of 500, a tap at 1300 after one accepted at 1000 returns here, and
        // rejected taps do not move the window. Disabled taps still record their time.
        if (currentTime - lastClickTime.longValue < debounceInterval) return // Debounce clicks
        lastClickTime.longValue = currentTime
        if (!isDisabled) {
            selectedValue.value = !selectedValue.value
        }
    }
}
