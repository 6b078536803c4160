/*
 * Callback that closes the max menu by setting its shared expanded state to false.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CloseMaxMenu(
    private val maxExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        maxExpanded.value = false
    }
}
