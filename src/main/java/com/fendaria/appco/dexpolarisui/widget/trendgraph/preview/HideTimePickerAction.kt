/*
 * Hides the time picker by setting the shared showTimePickerState to false.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class HideTimePickerAction(
    private val showTimePickerState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showTimePickerState.value = false
    }
}
