/*
 * Stores edited event value text in eventValueState, trimmed so that surrounding spaces never
 * reach the later number parsing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

class EventValueChangeAction(val eventValueState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(newText: String) {
        eventValueState.value = newText.trim()
    }

}
