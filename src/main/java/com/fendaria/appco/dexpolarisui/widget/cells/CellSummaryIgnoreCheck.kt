package com.fendaria.appco.dexpolarisui.widget.cells

import app.ui.MarkerAnnotation

// Switch callback that ignores the new checked state.
@MarkerAnnotation
object CellSummaryIgnoreCheck : (Boolean) -> Unit {
    /**
     * Returns Unit for every value, so moving the switch changes nothing here.
     */
    override fun invoke(checked: Boolean) = Unit
}
