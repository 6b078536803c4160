/*
 * Checked-change callback that flips a shared selection state unless it is disabled.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxToggle(
    private val isDisabled: Boolean,
    private val selectedValue: MutableState<Boolean>
): (Boolean) -> Unit  {

    /**
     * The Boolean passed in is ignored, and the new value is always the negation of the current
     * state.
     */
    override fun invoke(it: Boolean) {
        if (!isDisabled) {
            selectedValue.value = !selectedValue.value
        }
    }
}
