/*
 * Stores edited marker text, with surrounding whitespace trimmed, in markerValueState, where it
 * later serves as both marker value and event name.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

class MarkerValueChangeAction(val markerValueState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(newText: String) {
        markerValueState.value = newText.trim()
    }

}
