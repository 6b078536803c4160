/*
 * Renders the trend-arrow choices as a composable that takes a ColumnScope, for use as dropdown
 * menu content. Its state lives in two MutableState values owned by the caller: a click writes the
 * chosen arrow's label into one and clears the other, so composables reading them recompose.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendArrow
import app.ui.MarkerAnnotation

// Dropdown menu content: one item per trend arrow; picking one stores its text and closes the menu.
@MarkerAnnotation
private class TrendArrowDropdownContent(
    private val options: Array<TrendArrow>,
    private val arrowText: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) : @Composable() (ColumnScope) -> Unit {
    /**
     * The function type with a ColumnScope receiver is implemented as a one-argument function, so
     * the receiver arrives here as scope.
     */
    @MarkerAnnotation
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        scope.let {
            // Items appear in array order, and an empty array shows none. The label, not the
            // TrendArrow itself, is what gets stored.
            options.let{
                it.forEach { trendArrow ->
                    DropdownMenuItem(
                        text = { Text(trendArrow.toString()) },
                        onClick = {
                            arrowText.value = trendArrow.toString()

                        expanded.value = false},
                        modifier = Modifier
                            .width(200.dp)
                            .height(35.dp)
                    )

                }
            }
        }
    }




}
