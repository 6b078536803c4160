/*
 * Runs onClick only when at least debounceInterval ms have passed since the last accepted click;
 * lastClickTime is a state the caller owns and may share.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableLongState

class DebouncedClick(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.longValue < debounceInterval) return
        lastClickTime.longValue = currentTime
        onClick()
    }
}
