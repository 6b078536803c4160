/*
 * Wraps a click callback so it runs only when enough time has passed since the last accepted
 * click, keeping that time in shared Compose state.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.MutableLongState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class XLNumberUnitDebouncedClick(
    val debounceInterval: Long,
    val lastClickTime: MutableLongState,
    val linkOnClick: () -> Unit,
) : () -> Unit {
    // Ignores clicks that arrive within debounceInterval of the last accepted one.
    override fun invoke() {
        val now = System.currentTimeMillis()
        // With an interval of 500, a last time of 1000 and a click at 1300, the gap of 300 drops
        // the click, while a click at 1600 is accepted.
        if (now - lastClickTime.longValue < debounceInterval) return
        lastClickTime.longValue = now
        linkOnClick()
    }
}
