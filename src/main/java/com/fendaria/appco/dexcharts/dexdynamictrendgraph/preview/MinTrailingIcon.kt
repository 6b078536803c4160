/*
 * Composable trailing icon for the minimum dropdown. It reads the shared expanded flag, so the
 * standard Material 3 arrow shows whether the menu is open.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class MinTrailingIcon(private val minExpanded: MutableState<Boolean>) : @Composable () -> Unit {
    @MarkerAnnotation
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = minExpanded.value)
    }
}
