/*
 * Fills an open dropdown with one fixed-size item for each number in a progression. Picking an
 * item stores that number in the shared int state and closes the menu through the shared expanded
 * flag.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexText
import kotlin.ranges.IntProgression
import app.ui.MarkerAnnotation

@MarkerAnnotation
@OptIn(ExperimentalMaterial3Api::class)
private class TimePickerOptionMenu(
    private val options: IntProgression,
    private val value: MutableIntState,
    private val expanded: MutableState<Boolean>
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // Items follow the progression's own order and step, so 0..55 step 5 gives twelve items 0,
        // 5, …, 55, and an empty progression shows no items.
        options.forEach { option ->
            val modifier = Modifier
                .width(70.dp)
                .height(35.dp)
            // Each item shows the number as its label.
            DropdownMenuItem(text =  { DexText(option.toString()) },
                modifier = modifier,
                onClick = {
                    value.intValue = option
                    expanded.value = false })
        }
    }
}
