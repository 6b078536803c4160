/*
 * Composable lambda, taking a ColumnScope, that renders one menu item per (id, label) pair.
 * Clicking an item writes its id into the shared eventId state and clears the shared expanded
 * flag.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.DexText

@MarkerAnnotation
private class EventTypeMenuItems(
    private val options: List<Pair<Int, String>>,
    private val eventId: MutableIntState,
    private val expanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Items follow list order, and each is 200 by 35 dp. An empty list emits nothing. For the
        // pair (3, label), a click sets eventId to 3 and then expanded to false, so storing the
        // choice and collapsing happen in the same click.
        options.forEach { option ->
            DropdownMenuItem(
                text = { DexText(option.second) },
                onClick = {
                    eventId.intValue = option.first
                    expanded.value = false
                },
                modifier = Modifier.width(200.dp).height(35.dp)
            )
        }
    }
}
