/*
 * Switch callback that writes the new checked value into the shared Compose state, but only while
 * the cell is enabled.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellSummaryCheckedSetter(
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A disabled cell ignores the call and keeps its old state.
        if (!isDisabled) {
            checkedValue.value = value
        }
    }
}
