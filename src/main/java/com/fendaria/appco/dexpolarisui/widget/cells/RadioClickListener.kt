package com.fendaria.appco.dexpolarisui.widget.cells

import android.view.View

// Shows the cell as pressed while the radio listener handles the click.
class RadioClickListener(
    private val radioButton: CellRadioButtonView,
    private val radioListener: CellRadioButtonView.OnRadioClickListener
) : View.OnClickListener {
    /**
     * Pressed is cleared as soon as the handler returns, so it holds only during handleRadioClick.
     */
    override fun onClick(v: View) {
        radioButton.binding.root.isPressed = true
        radioListener.handleRadioClick()
        radioButton.binding.root.isPressed = false
    }
}
