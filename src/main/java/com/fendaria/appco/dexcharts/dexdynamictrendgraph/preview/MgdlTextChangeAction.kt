/*
 * Stores edited mg/dL text, trimmed, in mgdlState; blank input becomes empty, and then no reading
 * is added.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

class MgdlTextChangeAction(val mgdlState: MutableState<String>) : (String) -> Unit {
    override fun invoke(newText: String) {
        mgdlState.value = newText.trim()
    }

}
