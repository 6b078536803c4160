/*
 * Builds dropdown menu entries inside a column scope from an array of trend arrows, and shares two
 * state holders with the enclosing menu. Selecting an entry writes the arrow's string form into
 * arrowText and sets expandedDelegate to false, which closes the menu; an empty array yields no
 * items.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.appco.dexpolarisui.widget.DexText

import app.ui.MarkerAnnotation

@MarkerAnnotation
class TrendArrowMenuContent(private val options: Array<TrendArrow>, private val arrowText: MutableState<String>, private val expandedDelegate: MutableState<Boolean>) {
    @MarkerAnnotation
    @Composable
    fun ColumnScope.Content() {
        // One menu item per trend arrow; choosing it stores the arrow's text and closes the menu.
        for (option in options) {
            // Each entry gets the same fixed 200 by 35 dp size, so the items line up whatever the
            // length of their text.
            val modifier = Modifier.width(200.dp).height(35.dp)
            DropdownMenuItem(
                text = { DexText(option.toString()) },
                onClick = remember(arrowText, option) {
                    {
                        // The remember call is keyed on arrowText and option, so this click
                        // handler is rebuilt only when either changes; the chosen text is stored
                        // before the menu is closed.
                        arrowText.value = option.toString()
                        expandedDelegate.value = false
                    }
                },
                modifier = modifier
            )
        }
    }
}
