/*
 * Draws the Material3 exposed-dropdown trailing icon from the shared expanded flag, so the icon
 * recomposes whenever that state changes.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class TrailingIconContent(
    private val ltExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(ltExpanded.value)
    }
}
