/*
 * Draws the Material 3 exposed-dropdown arrow, whose direction follows a shared expanded flag.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
@OptIn(ExperimentalMaterial3Api::class)
private class TimePickerDropdownIcon(
    private val expanded: MutableState<Boolean>
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // Reading the state here recomposes the icon each time the flag flips, so the arrow turns
        // as the menu opens or closes.
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
