/*
 * Stores the typed mg/dL text with surrounding whitespace trimmed, so " 110 " is saved as "110".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class MgdlTextChangeHandler(
    private val mgdlState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        mgdlState.value = newText.trim()
    }
}
