/*
 * Composable lambda that draws the Material 3 exposed-dropdown trailing icon. It passes the
 * current expanded value, so the icon's look follows that shared flag on each recomposition.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class ExpandedTrailingIcon(private val expanded: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
