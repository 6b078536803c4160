package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * A no-operation (no-op) action for the DexDatePicker.
 */
@MarkerAnnotation
internal class DexDatePickerNoOpAction : () -> Unit {
    /**
     * Fills slots that require a () -> Unit; invoking it does nothing.
     */
    override operator fun invoke() {
        // No-op action.
    }
}
