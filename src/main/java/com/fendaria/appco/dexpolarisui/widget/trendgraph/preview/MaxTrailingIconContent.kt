/*
 * Draws the Material 3 exposed dropdown trailing icon for the max menu, reading the shared
 * expanded state so the icon follows whether the menu is open.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class MaxTrailingIconContent(
    private val maxExpanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = maxExpanded.value)
    }
}
