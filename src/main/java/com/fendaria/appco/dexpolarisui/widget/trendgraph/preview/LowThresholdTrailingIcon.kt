package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A function to create the trailing icon.
 * Composable function that draws the expand arrow at the end, reflecting the open/close state.
 *
 * @param ltExpanded Updates the open/close state
 */
class LowThresholdTrailingIcon(
    private val ltExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // ltExpanded.value is read during composition, so the arrow is redrawn whenever the menu
        // opens or closes.
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded = ltExpanded.value
        )
    }
}
