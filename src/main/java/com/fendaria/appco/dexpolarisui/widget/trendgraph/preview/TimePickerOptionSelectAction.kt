/*
 * Click handler for one time picker entry that stores its own option in the shared int state, then
 * writes false to the shared expanded state so the menu closes after the choice.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class TimePickerOptionSelectAction(
    private val valueState: MutableIntState,
    private val option: Int,
    private val expandedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        valueState.intValue = option
        expandedDelegate.value = false
    }
}
