/*
 * Lets a click through only once debounceInterval milliseconds have passed since the last accepted
 * one, which is kept in shared state.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableLongState
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioButtonDebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Rejected taps leave the stored time unchanged: with a 500 interval, a tap 300 ms later
        // is dropped.
        if (currentTime - lastClickTime.longValue < debounceInterval) return
        
        lastClickTime.longValue = currentTime
        onClick.invoke()
    }
}
