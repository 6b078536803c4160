/*
 * A debounced click handler. Each click that passes the interval check records its time, flips the
 * shared checked state unless the row is disabled, and then calls onClick.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioDebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.longValue < debounceInterval) return
        
        lastClickTime.longValue = currentTime
        // A disabled row still updates the click time and still reaches onClick. Only the toggle
        // is skipped.
        if (!isDisabled) {
            checkedValue.value = !checkedValue.value
        }
        onClick.invoke()
    }
}
