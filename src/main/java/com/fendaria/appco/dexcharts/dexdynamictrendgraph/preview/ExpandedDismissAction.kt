/*
 * A callable that closes a menu by setting the shared expanded state holder to false whenever
 * invoked.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
class ExpandedDismissAction(private val expandedDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedDelegate.value = false
    }
}
