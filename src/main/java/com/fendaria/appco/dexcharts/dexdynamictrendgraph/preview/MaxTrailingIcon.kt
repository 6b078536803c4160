/*
 * Draws the Material 3 exposed-dropdown arrow. It reads the shared expanded flag, so the icon
 * flips as the menu opens or closes.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Composable
fun MaxTrailingIcon(maxExpanded: MutableState<Boolean>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = maxExpanded.value)
}
