/*
 * Composable dropdown body for the time picker that emits one fixed 70 by 35 dp menu item for each
 * value in the given progression. Each item is labelled by a TimePickerOptionTextLambda and clicks
 * through a TimePickerOptionSelectAction. Every item shares the same int state and expanded state,
 * so any click writes the chosen value and closes the menu. The ColumnScope argument is not used.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import kotlin.ranges.IntProgression

@MarkerAnnotation
internal class TimePickerOptionsMenuContent(
    private val options: IntProgression,
    private val valueState: MutableIntState,
    private val expandedDelegate: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty progression emits no items; 5..30 step 5 yields six items for 5, 10, 15, 20, 25
        // and 30.
        options.forEach { option ->
            DropdownMenuItem(
                text = { TimePickerOptionTextLambda(option)() },
                onClick = remember(valueState, option) {
                    TimePickerOptionSelectAction(valueState, option, expandedDelegate)
                },
                modifier = Modifier
                    .width(70.dp)
                    .height(35.dp),
            )
        }
    }
}
