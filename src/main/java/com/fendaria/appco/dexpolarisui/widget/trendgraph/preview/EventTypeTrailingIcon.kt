/*
 * Draws the standard exposed-dropdown trailing icon, whose orientation follows the shared expanded
 * flag, so it flips whenever that state changes.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class EventTypeTrailingIcon(
    val expanded: MutableState<Boolean>
) {
    @MarkerAnnotation
    @Composable
    fun Content() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
