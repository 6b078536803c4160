package com.fendaria.appco.dexpolarisui.widget.cells

import app.ui.MarkerAnnotation

/**
 * Ignores changes of the checked value.
 */
@MarkerAnnotation 
object EmptyToggleHandler : (Boolean) -> Unit {
    /**
     * Passing this leaves the checked state unchanged on every toggle.
     */
    override fun invoke(checked: Boolean) {
        // do nothing
    }
}
