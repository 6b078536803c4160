package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState

import app.ui.MarkerAnnotation

/**
 * Handles a change of the checked value. Unless disabled, stores the new value and invokes the click handler.
 */
@MarkerAnnotation 
class CheckedToggleHandler(
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>,
    private val onClick: () -> Unit
) : (Boolean) -> Unit {
    /**
     * While disabled, a toggle is ignored, so the stored value keeps its old state and onClick is
     * not called.
     */
    override fun invoke(checked: Boolean) {
        // only do something when the toggle is enabled
        if (!isDisabled) {
            // set the internal state value and invoke the external click handler
            checkedValue.value = checked
            // This runs after the state update, so onClick sees the new value.
            onClick.invoke()
        }
    }
}
