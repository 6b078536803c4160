package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState

/**
 * Unless [isDisabled] is set, the [checked] value is written to
 * [checkedValue].
 */
private class CheckedChangeHandler(
    private val isDisabled: Boolean,
    private val checkedValue: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * isDisabled is fixed when the handler is created, so a change to it needs a new handler.
     */
    override fun invoke(checked: Boolean) {
        // When disabled, the new value is dropped and the state keeps its old value.
        if (!isDisabled) checkedValue.value = checked
    }
}
