/*
 * Stores the typed marker text with surrounding whitespace trimmed, so " note " is saved as
 * "note".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class MarkerValueChangeHandler(
    private val markerValueState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        markerValueState.value = newText.trim()
    }
}
