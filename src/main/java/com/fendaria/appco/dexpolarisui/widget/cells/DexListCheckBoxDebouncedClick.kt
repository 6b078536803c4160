/*
 * Debounced click handler like CellCheckBoxDebouncedClick that also reports the resulting
 * selection to onClick after each accepted tap.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexListCheckBoxDebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val selectedValue: MutableState<Boolean>,
    private val onClick: (Boolean) -> Unit
): () -> Unit {

    override fun invoke() {
        click()
    }

    fun click() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.longValue < debounceInterval) return // Debounce clicks
        lastClickTime.longValue = currentTime

        if (!isDisabled) {
            selectedValue.value = !selectedValue.value
        }
        // Runs even when disabled, and then reports the unchanged value. Taps dropped by the
        // debounce check never reach this call.
        onClick(selectedValue.value)
    }
}
