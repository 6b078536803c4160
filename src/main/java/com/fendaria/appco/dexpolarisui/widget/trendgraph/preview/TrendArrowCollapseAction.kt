/*
 * Function object that closes the trend arrow dropdown by writing false into the expanded state it
 * shares with the menu.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TrendArrowCollapseAction(
    private val expandedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedDelegate.value = false
    }
}
