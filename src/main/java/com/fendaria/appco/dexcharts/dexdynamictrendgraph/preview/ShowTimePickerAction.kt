/*
 * Sets showTimePickerState to true to request the time picker; nothing in this class ever sets it
 * back to false.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import androidx.compose.runtime.MutableState

class ShowTimePickerAction(val showTimePickerState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showTimePickerState.value = true
    }

}
