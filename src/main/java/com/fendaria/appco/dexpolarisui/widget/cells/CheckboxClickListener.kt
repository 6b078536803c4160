/*
 * Flips the checkbox cell's button, then notifies the cell listener, so the listener runs after
 * the state has changed.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.View

class CheckboxClickListener(
    private val checkbox: CellCheckboxView,
    private val cellListener: CellRadioButtonView.OnCellClickListener
    ): View.OnClickListener {
    override fun onClick(v: View) {
        checkbox.binding.button.toggle()
        cellListener.handleCellClick()
    }
}
