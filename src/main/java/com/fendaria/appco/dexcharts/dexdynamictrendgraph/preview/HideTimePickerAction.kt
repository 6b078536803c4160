/*
 * Zero-argument callback that sets the shared time-picker visibility state to false, so anything
 * reading it recomposes.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class HideTimePickerAction(private val showTimePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showTimePicker.value = false
    }
}
