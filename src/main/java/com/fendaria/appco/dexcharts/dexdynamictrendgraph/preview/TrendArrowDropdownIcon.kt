/*
 * Draws the Material 3 exposed-dropdown arrow for the trend-arrow menu, whose direction follows a
 * shared expanded flag.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
@OptIn(ExperimentalMaterial3Api::class)
private class TrendArrowDropdownIcon(
    private val expanded: MutableState<Boolean>
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // Reading the state here recomposes the icon each time the flag changes, so it points the
        // right way.
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
