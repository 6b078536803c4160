/*
 * Opens the time picker by setting the shared showTimePickerState to true.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class ShowTimePickerAction(
    private val showTimePickerState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showTimePickerState.value = true
    }
}
