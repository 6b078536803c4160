/*
 * Flips the radio cell's button, then calls the cell listener, so the listener runs after the
 * toggle has taken effect.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.View

class RadioButtonClickListener(
    private val radioButton: CellRadioButtonView,
    private val cellListener: CellRadioButtonView.OnCellClickListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        radioButton.binding.button.toggle()
        cellListener.handleCellClick()
    }
}
