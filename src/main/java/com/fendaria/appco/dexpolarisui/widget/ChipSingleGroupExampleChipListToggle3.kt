/*
 * Each call stores the negation of the held Boolean, so false becomes true and true becomes false.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ChipSingleGroupExampleChipListToggle3(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
