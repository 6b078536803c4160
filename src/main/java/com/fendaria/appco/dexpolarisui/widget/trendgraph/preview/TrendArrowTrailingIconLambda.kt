/*
 * Composable function object that draws the standard exposed-dropdown trailing arrow for the trend
 * arrow picker, reading the shared expanded state during composition so the icon recomposes when
 * the menu opens or closes.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TrendArrowTrailingIconLambda(
    private val expandedDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedDelegate.value)
    }
}
