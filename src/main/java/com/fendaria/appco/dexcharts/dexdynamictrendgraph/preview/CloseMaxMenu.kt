/*
 * A no-argument callback that closes a dropdown by setting its shared expanded flag to false.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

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
