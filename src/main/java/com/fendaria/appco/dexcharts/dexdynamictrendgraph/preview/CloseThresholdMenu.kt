/*
 * Collapses a threshold dropdown when invoked by setting the shared expanded state to false.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CloseThresholdMenu(
    private val ltExpanded: MutableState<Boolean>
) {
    operator fun invoke() {
        ltExpanded.value = false
    }
}
