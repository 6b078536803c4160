/*
 * Closes the minimum dropdown by setting its shared expanded flag to false, for example on
 * dismiss.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class DismissMinMenu(private val minExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        minExpanded.value = false
    }
}
