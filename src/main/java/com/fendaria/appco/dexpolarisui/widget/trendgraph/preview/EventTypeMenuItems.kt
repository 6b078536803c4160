/*
 * Renders one dropdown entry per option pair inside a column scope. Picking an entry writes its id
 * into the shared eventId state and clears the shared expanded flag, so the menu closes after each
 * selection.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

import kotlin.Pair

@MarkerAnnotation
class EventTypeMenuItems(
    val options: List<Pair<Int, String>>,
    val eventId: MutableIntState,
    val expanded: MutableState<Boolean>
) {
    @MarkerAnnotation
    @Composable
    fun ColumnScope.Content() {
        // Options render in list order. An empty list yields no items, and duplicate ids still
        // produce separate entries.
        for ((optionId, optionName) in options) {
            // Each entry has a fixed size of 200 by 35 dp.
            DropdownMenuItem(
                text = {
                    DexText(optionName)
                },
                onClick = {
                    eventId.intValue = optionId
                    expanded.value = false
                },
                modifier = Modifier
                    .width(200.dp)
                    .height(35.dp)
            )
        }
    }
}
