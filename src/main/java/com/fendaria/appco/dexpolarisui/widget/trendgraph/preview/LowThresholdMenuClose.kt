package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState

/**
 * Closes the drop down menu
 *
 * @param ltExpanded Updates the open/close state
 */
class LowThresholdMenuClose(
    private val ltExpanded: MutableState<Boolean>
) {
    operator fun invoke() {
        // This only closes the menu and leaves the selected low threshold unchanged.
        ltExpanded.value = false
    }
}
