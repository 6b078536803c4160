/*
 * Stores the typed event value with surrounding whitespace trimmed, so " 12.5 " is saved as
 * "12.5".
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class EventValueChangeHandler(
    private val eventValueState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        eventValueState.value = newText.trim()
    }
}
